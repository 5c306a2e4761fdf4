/*
 * Callback YoutubeRecyclerAdapter fires when a row's thumbnail is tapped.
 */
package com.meldarix.crown.adapter;

import android.view.View;

import com.meldarix.crown.beans.YouTubeBean;

public interface YoutubeRecyclerInterface {

    void onVideoSelected(View v, YouTubeBean youTubeBean, int position);

}
