/*
 * Contact screen where buttons open the dialer, mail, social pages and a privacy page through
 * implicit intents, and a horizontal list shows recent channel videos from the YouTube Data API
 * search endpoint. onCreate routes every click to the single onClick switch and builds a Volley
 * queue. prepareVideoRecycler then creates the adapter before loadVideos sends the request. The
 * response callback parses the items into YouTubeBean objects and hands them to the adapter in one
 * batch. Tapping a video opens YoutubeActivity with its id. onDestroy stops the queue and clears
 * the cache.
 */
package com.meldarix.crown;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.meldarix.crown.adapter.YoutubeRecyclerAdapter;
import com.meldarix.crown.adapter.YoutubeRecyclerInterface;
import com.meldarix.crown.beans.YouTubeBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactusActivity extends AppCompatActivity implements View.OnClickListener {


    Button btn_call, btn_email, btn_fb, btn_insta, btn_linkedin, btn_youtube;
    ProgressBar progressBar;
    ImageView back;
    TextView txt_privacypolicy;
    /**
     * Used only to build the page deep link in getFacebookPageURL when the installed app's version
     * code is below the threshold.
     */
    public static String FACEBOOK_PAGE_ID = "ExampleBrandPage";
    /**
     * Serves both as the plain web fallback and as the href inside the facewebmodal link.
     */
    private String FACEBOOK_URL = "https://www.facebook.com/ExampleBrandPage/";
    RecyclerView recyclerView;
    private YoutubeRecyclerAdapter youtubeAdapter;
    /**
     * Replaced with a new list on every response.
     */
    public ArrayList<YouTubeBean> videoList;
    /**
     * Holds the id of the video last tapped; it is sent to YoutubeActivity.
     */
    private String str_globle_video_id;
    /**
     * Created in onCreate and stopped in onDestroy, so onCreate must finish before the activity is
     * destroyed.
     */
    private RequestQueue requestQueue;

    //This method is used to bind contact us data


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        btn_call = (Button) findViewById(R.id.btn_call);
        btn_email = (Button) findViewById(R.id.btn_email);
        btn_fb = (Button) findViewById(R.id.btn_fb);
        btn_insta = (Button) findViewById(R.id.btn_insta);
        btn_linkedin = (Button) findViewById(R.id.btn_linkedin);
        btn_youtube = (Button) findViewById(R.id.btn_youtube);
        back = (ImageView) findViewById(R.id.img_details_back);
        txt_privacypolicy = (TextView) findViewById(R.id.txt_privacypolicy);


        // All these views share this activity as listener; onClick tells them apart by view id.
        btn_call.setOnClickListener(this);
        btn_email.setOnClickListener(this);
        btn_fb.setOnClickListener(this);
        btn_insta.setOnClickListener(this);
        btn_linkedin.setOnClickListener(this);
        btn_youtube.setOnClickListener(this);
        txt_privacypolicy.setOnClickListener(this);
        back.setOnClickListener(this);
        //Request queue given application context
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Must be found before prepareVideoRecycler runs, because that method sets its
        // visibility.
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_youtube);
        // The adapter is created before loadVideos so the response callback has something to fill.
        prepareVideoRecycler();
        loadVideos();

    }

    //This Method to load youtube video from url
    private void prepareVideoRecycler() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        youtubeAdapter = new YoutubeRecyclerAdapter(getApplicationContext(), new YoutubeRecyclerInterface() {
            @Override
            public void onVideoSelected(View v, YouTubeBean youTubeBean, int check) {
                // The adapter reports a code with each selection. Only code 1 opens the player;
                // any other value is ignored.
                switch (check) {
                    case 1:
                        str_globle_video_id = youTubeBean.getVideoid();
                        Intent i = new Intent(ContactusActivity.this, YoutubeActivity.class);
                        // YoutubeActivity has to read the id back under the same "video_id" key.
                        i.putExtra("video_id", str_globle_video_id);
                        startActivity(i);
                        break;
                    default:
                }
            }
        });
        recyclerView.setAdapter(youtubeAdapter);
        // Horizontal and not reversed, so the first video returned appears at the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContactusActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The bar is hidden here, before the request is sent, so no loading indicator shows while
        // the request runs.
        progressBar.setVisibility(View.GONE);
    }

    private void loadVideos() {
        // The base comes from the "youtube.api.base" setting (a stand-in server for runs here).
        String url = System.getProperty("youtube.api.base", "https://www.googleapis.com/youtube/v3/") + "search?order=date&part=snippet&channelId=YOUR_CHANNEL_ID&maxResults=10&key=YOUR_API_KEY";
        if (youtubeAdapter != null) {
            // Cleared before the request so that a reload replaces the videos instead of appending
            // to the old ones.
            youtubeAdapter.clear();
        }
        // Volley delivers both listeners on the main thread, so the adapter is updated directly
        // inside them.
        StringRequest video_request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Volley responce ", response.toString());
                // A new list is made for each response, so a batch already handed to the adapter
                // is not changed by later parsing.
                videoList = new ArrayList<>();
                videoList.clear();
                JSONArray jsonArray_item;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonArray_item = jsonObject.getJSONArray("items");
                    JSONObject idObject;
                    JSONObject itemObject;
                    JSONObject snipeptObject;
                    JSONObject thumbnailObject;
                    JSONObject mediumObject;
                    for (int i = 0; i < jsonArray_item.length(); i++) {
                        itemObject = jsonArray_item.getJSONObject(i);
                        idObject = itemObject.getJSONObject("id");
                        String video_id = null;
                        // Results without a videoId (a channel or playlist) have no video to play
                        // and are skipped.
                        if (idObject.has("videoId")) {
                            video_id = idObject.getString("videoId");
                        } else {
                            continue;
                        }
                        snipeptObject = itemObject.getJSONObject("snippet");
                        String str_title = snipeptObject.getString("title");
                        String str_description = snipeptObject.getString("description");
                        // Each item needs snippet.thumbnails.medium with url, width and height. A
                        // missing key aborts the whole batch, and addVideos only runs after the
                        // loop, so nothing is added.
                        thumbnailObject = snipeptObject.getJSONObject("thumbnails");
                        mediumObject = thumbnailObject.getJSONObject("medium");
                        String str_url = mediumObject.getString("url");
                        String str_wigth = mediumObject.getString("width");
                        String str_height = mediumObject.getString("height");
                        YouTubeBean youTubeBean = new YouTubeBean();
                        // Concatenating with "" turns every value into a String; video_id is never
                        // null here because of the continue above.
                        youTubeBean.setVideoid("" + video_id);
                        youTubeBean.setTitle("" + str_title);
                        youTubeBean.setDescription("" + str_description);
                        youTubeBean.setThumbnails_url("" + str_url);
                        youTubeBean.setWidth("" + str_wigth);
                        youTubeBean.setHeight("" + str_height);
                        videoList.add(youTubeBean);
                    }
                    // Called once per response, after every item has parsed; the adapter receives
                    // the whole batch at once.
                    youtubeAdapter.addVideos(videoList);
                } catch (JSONException e) {
                    // A response without a top-level items array ends up here, and the list stays
                    // empty after the earlier clear.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Queuing returns at once; the response arrives later on the listener above.
        requestQueue.add(video_request);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_details_back:
                finish();
                break;
            case R.id.btn_call:
                //Make call intent
                String phone = "0700000000";
                // ACTION_DIAL with a tel URI opens the dialer with the number filled in but does
                // not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);
                break;
            case R.id.btn_email: //Make email intent
                try {
                    // The mailto URI lets any mail app handle the view. If no app can, the
                    // exception is swallowed and the tap does nothing.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mailto:info@brand.example"));
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException ex) {

                }
                break;
            case R.id.btn_fb: //Make facebook intent
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                // The URI comes from getFacebookPageURL and depends on whether and which version
                // of the app is installed.
                String facebookUrl = getFacebookPageURL(this);
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
                break;

            case R.id.btn_insta:  //Make Instagram intent
                Uri uri = Uri.parse("https://www.instagram.com/examplebrandpage/");
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage limits the intent to that one app. If the app is missing,
                // startActivity throws and the catch opens the same address without a package,
                // usually in a browser.
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/examplebrandpage/")));
                }
                break;

            case R.id.btn_linkedin:  //Make linked in intent
                // This case and the two below start their intents without a catch, unlike the
                // Instagram and email cases.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.linkedin.com/company/example-brand-ltd/")));
                break;

            case R.id.btn_youtube:  //Make You tube intent
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID")));
                break;
            case R.id.txt_privacypolicy:  //Make Privacy Policy intent
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.brand.example/app/privacy.html")));
                break;
            default:
                break;
        }

    }


    // method to get the right URL to use in the intent
    public String getFacebookPageURL(Context context) {
        // Looks up the com.facebook.katana package. If it is installed, its version code chooses
        // between a facewebmodal link wrapping the web URL and a page-id deep link. If it is not
        // installed, the plain web URL is returned.
        PackageManager packageManager = context.getPackageManager();
        // This local variable shadows the field of the same name, so this.FACEBOOK_URL is used
        // below to reach the field.
        String FACEBOOK_URL = "";
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                FACEBOOK_URL = "fb://facewebmodal/f?href=" + this.FACEBOOK_URL;
            } else { //older versions of fb app
                FACEBOOK_URL = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws NameNotFoundException when the package is absent.
            FACEBOOK_URL = this.FACEBOOK_URL; //normal web url
        }
        return FACEBOOK_URL;
    }

    //App data clear
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so that requests still queued are not processed after the
        // screen is gone.
        requestQueue.stop();
        GlobalClass.deleteCache(this);
    }
}
