/*
 * Shows YouTube video thumbnails in a RecyclerView and reports taps through
 * YoutubeRecyclerInterface. The list starts empty; addVideos appends batches and clear empties it,
 * each followed by notifyDataSetChanged. onBindViewHolder first stores the bean in its ViewHolder,
 * then has Picasso load the thumbnail URL into the row image. It also hooks a tap listener that
 * passes the bean to the callback.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;
import com.meldarix.crown.beans.YouTubeBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YoutubeRecyclerAdapter extends RecyclerView.Adapter<YoutubeRecyclerAdapter.ViewHolder> {

    Context mContext;

    private LayoutInflater layoutInflater;

    private final YoutubeRecyclerInterface youtubeRecyclerInterface;

    private List<YouTubeBean> youTubeBeen = new ArrayList<>();

    private boolean loadHighRes = false;


    public YoutubeRecyclerAdapter(Context context, YoutubeRecyclerInterface youtubeRecyclerInterface) {
        this.youtubeRecyclerInterface = youtubeRecyclerInterface;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for all later rows.
        if(layoutInflater == null){

            layoutInflater = LayoutInflater.from(parent.getContext());

        }

        View view = layoutInflater.inflate(R.layout.item_news_feed, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final YouTubeBean youTubeBean = getVideoItem(position);
        holder.bindContent(youTubeBean);

        // loadHighRes is private and never reassigned, so the else branch runs. That branch reads
        // the URL through the holder's bean, which bindContent set just above to this same bean,
        // so bindContent must be called first.
        if (loadHighRes && youTubeBean.getThumbnails_url() != null) {

            Picasso.with(mContext).load(youTubeBean.getThumbnails_url()).fit().centerInside().into(holder.image);


        } else {

            Picasso.with(mContext).load(holder.youTubeBeen.getThumbnails_url()).fit().centerInside().into(holder.image);


        }

        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                notifyDataSetChanged();
                // The last argument is always 1, not the adapter position.
                youtubeRecyclerInterface.onVideoSelected(v, youTubeBean, 1);

            }

        });

    }


    private YouTubeBean getVideoItem(int position) {

        return youTubeBeen.get(position);

    }


    @Override

    public int getItemCount() {

        return youTubeBeen.size();

    }

    public void addVideos(List<YouTubeBean> videoList) {

        // Null or empty input only logs and skips the refresh. Otherwise the videos are appended
        // to what is already held, duplicates included.
        if (videoList != null && !videoList.isEmpty()) {

            youTubeBeen.addAll(videoList);

            Log.d("JORVEN orders list.", videoList.size() + "");

            notifyDataSetChanged();

        } else {

            Log.d("Adding empty orders list.", "JORVEN");

        }

    }

    /**
     * Empties the list and tells the view, so no old row stays bound.
     */
    public void clear() {
        youTubeBeen.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private YouTubeBean youTubeBeen;

        private ImageView image;

        private TextView editdata;


        public ViewHolder(View itemView) {

            super(itemView);

            // Only the thumbnail view is looked up here.
            image = (ImageView) itemView.findViewById(R.id.thumbnail);

        }

        public void bindContent(YouTubeBean youTubeBean) {

            // Stores the bean so onBindViewHolder can load its thumbnail through the holder.
            youTubeBeen = youTubeBean;

        }

    }

}
