/*
 * Shows a scrollable list of song videos for one group chosen by the caller, and opens a player
 * screen when an entry is tapped. onCreate reads the group number from the launching intent,
 * builds a fixed catalogue in initializeData, keeps in newlist only the entries whose id equals
 * that number, and hands newlist to the adapter. The tap handler reads from the same newlist by
 * position, so rows and click lookups stay aligned only because both use this one list. Pressing
 * the Up arrow in the toolbar behaves like the Back button.
 */
package teldabex.subirnandibanglasongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import teldabex.subirnandibanglasongs.Adapter.VideoItemAdapter;
import teldabex.subirnandibanglasongs.Model.VideoItemModel;
import teldabex.subirnandibanglasongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {

    private RecyclerView rv;
    /**
     * Holds the application context, not the activity; it is used for the layout manager and the
     * touch listener, while the adapter and the player intent use the activity itself.
     */
    Context context;
    /**
     * Group number taken from the intent extra "id"; catalogue entries whose id equals it are the
     * ones shown.
     */
    private int vid;
    /**
     * Full catalogue, rebuilt on each initializeData call; only the filtered subset reaches the
     * screen.
     */
    private List<VideoItemModel> videoItemModelList;
    /**
     * Filtered entries backing both the adapter and the click handler; row n in the list view is
     * element n here.
     */
    List<VideoItemModel> newlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //required to establish Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও তালিকা");
        context = getApplicationContext();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent carries no extras, and this call would then
        // throw; when extras exist but hold no "id" key, getInt gives 0, which matches no
        // catalogue entry and leaves the list empty.
        vid = extras.getInt("id");

        // Must be created before initializeData, which appends to it, and before
        // initializeAdapter, which binds it.
        newlist = new ArrayList<>();

        rv = findViewById(R.id.rv);
        // Tells RecyclerView that content changes will not alter its own size, so it can skip
        // relayout of the view itself.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        // Data is filled before the adapter is attached, so the adapter sees the complete list on
        // first layout and no change notification is needed.
        initializeData();
        initializeAdapter();
        rv.addOnItemTouchListener(
                new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent go = new Intent(VideoItemActivity.this, YoutubePlay.class);
                        // position indexes newlist, the same list the adapter draws, so a tap on
                        // the third visible row sends the third matching entry's video value under
                        // the "url" extra for the player screen.
                        go.putExtra("url", newlist.get(position).getVideoUrl());
                        startActivity(go);
                    }

                    // Long presses are ignored.
                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );

    }

    /**
     * Builds the hard-coded catalogue and copies the entries for the current group into newlist.
     * Each entry is (group, title, video value), with groups 1 to 6. For example, with vid 2 the
     * loop keeps the eleven entries created with 2, in the order they are added here, so on-screen
     * order follows source order.
     */
    private void initializeData() {

        videoItemModelList = new ArrayList<>();
        videoItemModelList.add(new VideoItemModel(1, "বন্ধু হতে চেয়ে", "0uORHbtVaAg"));
        videoItemModelList.add(new VideoItemModel(1, "প্রেম বলে কিছু নেই", "p14zxos2d5E"));
        videoItemModelList.add(new VideoItemModel(1, "সুরের ভুবনে", "Immmha3eusc"));
        videoItemModelList.add(new VideoItemModel(1, "তুমি কেমন আছ", "doUNlJokuzk"));
        videoItemModelList.add(new VideoItemModel(1, "এমন কিছু দুঃখ আছে", "N5ibx-EmZ9k"));
        videoItemModelList.add(new VideoItemModel(1, "নীল দরিয়ার ঝড়", "VBsOMnlAz7s"));
        videoItemModelList.add(new VideoItemModel(1, "সাকীর হাতের লাল পেয়ালায়", "PWsM-5o0Pio"));
        videoItemModelList.add(new VideoItemModel(1, "তুমি আছ ভূলে", "1grCxeU8xFE"));
        videoItemModelList.add(new VideoItemModel(1, "সুরঞ্জনা", "Ab8RUeXnnYU"));
        videoItemModelList.add(new VideoItemModel(1, "আরাধনা", "Cotm59wUXKI"));
        videoItemModelList.add(new VideoItemModel(1, "অনুভূতির ছোঁয়াগুলো", "uBPSukZtWRA"));
        videoItemModelList.add(new VideoItemModel(1, "বেস্ট অব সুবীর নন্দী", "jjzP-ju1J9M"));
        videoItemModelList.add(new VideoItemModel(2, "পাখি রে তুই দূরে থাকলে", "zsos3q7Cs6U"));
        videoItemModelList.add(new VideoItemModel(2, "কত যে তোমাকে", "Oab1-HxbIX4"));
        videoItemModelList.add(new VideoItemModel(2, "একটা ছিল সোনার কন্যা", "3REQ-AMJmRU"));
        videoItemModelList.add(new VideoItemModel(2, "তোমারই পরশে", "HhuvcDQgcVE"));
        videoItemModelList.add(new VideoItemModel(2, "ওই রাত ডাকে ওই চাঁদ", "_rYGaWXVVrw"));
        videoItemModelList.add(new VideoItemModel(2, "বন্ধু হতে চেয়ে", "_idTR2ArUBY"));
        videoItemModelList.add(new VideoItemModel(2, "বন্ধু তোর বরাত নিয়া", "39dCuRiTDYU"));
        videoItemModelList.add(new VideoItemModel(2, "সুরের ভুবনে", "YNYrimrH284"));
        videoItemModelList.add(new VideoItemModel(2, "কেন ভালবাসা হারিয়ে যায়", "uoTN_exdQTM"));
        videoItemModelList.add(new VideoItemModel(2, "প্রেমের নাম বেদনা", "rPJFS8LbQC0"));

        videoItemModelList.add(new VideoItemModel(2, "তুই যদি আমার হইতে রে", "NsOTdy5acH8"));
        videoItemModelList.add(new VideoItemModel(3, "নেশার লাটিম", "5zDDOtZmzqA"));
        videoItemModelList.add(new VideoItemModel(3, "পাহাড়ের কান্না দেখে", "tpaV-C6TyyI"));
        videoItemModelList.add(new VideoItemModel(3, "কি যে বেথা", "_XlgMKIaUn8"));
        videoItemModelList.add(new VideoItemModel(3, "দিন যায় কথা থাকে", "y0ClPjQgAk8"));
        videoItemModelList.add(new VideoItemModel(3, "আমার এ দুটি চোখ", "3kifU6okhsk"));
        videoItemModelList.add(new VideoItemModel(3, "তুমি যে আমার কবিতা", "6vbRF068pvM"));
        videoItemModelList.add(new VideoItemModel(3, "আমি বৃষ্টির কাছ থেকে", "xROJMKBX5R8"));
        videoItemModelList.add(new VideoItemModel(3, "আয়নাতে অই মুখ.", "E5plX-SAM54"));
        videoItemModelList.add(new VideoItemModel(3, "হাজার মনের কাছে", "eoYRn5jRfxw"));
        videoItemModelList.add(new VideoItemModel(3, "কত যে তোমাকে বেসেছি ভাল", "IiYLMDCbdo8"));
        videoItemModelList.add(new VideoItemModel(3, "আকাশের হাতে আছে", "-8pi0JgYfsc"));
        videoItemModelList.add(new VideoItemModel(4, "দিন কেটে যায়", "Xh7mJj0wCCk"));
        videoItemModelList.add(new VideoItemModel(4, "আমি ওপার হয়ে", "Qw4OHb4_lds"));
        videoItemModelList.add(new VideoItemModel(4, "আমি সাত সাগর পাড়ি", "VKdvS-vxIKk"));
        videoItemModelList.add(new VideoItemModel(4, "আমার ভাঙা ঘরে", "s6HqKbw9ecw"));
        videoItemModelList.add(new VideoItemModel(4, "আমার গান এর অন্তরা", "g2q3e4Dj8UA"));
        videoItemModelList.add(new VideoItemModel(4, "পাখি রে তুই", "BEqn6nlFMFs"));
        videoItemModelList.add(new VideoItemModel(4, "ঝিলমিল ঝিলমিল ", "ll3jZaAuR50"));
        videoItemModelList.add(new VideoItemModel(4, "আমি পথে পথে ঘুরি", "EzrtAH44Dfk"));
        videoItemModelList.add(new VideoItemModel(4, "করিমনা কাম ছারে না", "OJ1WUp6jLgw"));
        videoItemModelList.add(new VideoItemModel(4, "আধার আমার ভয়", "5ilowqDr4nA"));
        videoItemModelList.add(new VideoItemModel(4, "তুমি এমন এ জল", "08yJzFHw9Nk"));

        videoItemModelList.add(new VideoItemModel(5, "চাদে কলংক আছে যেমন", "aKL08pg5ZR0"));
        videoItemModelList.add(new VideoItemModel(5, "প্রেম পিরিতি ", "gSgWcPvoe5o"));
        videoItemModelList.add(new VideoItemModel(5, "এই দুনিয়া তে রাস্তা ঘাটে", "FrOrhFCyqM4"));
        videoItemModelList.add(new VideoItemModel(5, "কে যেন আজ আমার", "u___ZUEc-0E"));
        videoItemModelList.add(new VideoItemModel(5, "ও আমার নাম দিব", "19C0jcrXzqY"));
        videoItemModelList.add(new VideoItemModel(5, "আশা পুরন হল না", "19C0jcrXzqY"));
        videoItemModelList.add(new VideoItemModel(5, "ধন আর ধানে ভরা", "EZ1ZrOkTsdg"));
        videoItemModelList.add(new VideoItemModel(5, "এই পারে একজনা কান্দে", "vFb4GlSUaEg"));
        videoItemModelList.add(new VideoItemModel(5, "কে প্রথম", "Lts_NmakHMQ"));
        videoItemModelList.add(new VideoItemModel(5, "কেদ না তুমি কেদ না", "4FIb3DKa2SA"));
        videoItemModelList.add(new VideoItemModel(5, "গানের ই খাতাই", "h3KxK4nyYZI"));

        videoItemModelList.add(new VideoItemModel(6, "আমার শেষ কথার তুমি", "wnj6qxRVIwQ"));
        videoItemModelList.add(new VideoItemModel(6, "তুমি এশেছিলে", "YxeiBZ3xV6o"));
        videoItemModelList.add(new VideoItemModel(6, "এই দুখখ জানাব কারে", "a2sKiRtvknM"));
        videoItemModelList.add(new VideoItemModel(6, "তবু যাবে কি তুমি চলে", "aiATSm2-ztk"));
        videoItemModelList.add(new VideoItemModel(6, "ওগো রুপশি", "s7Ed1c21bsc"));
        videoItemModelList.add(new VideoItemModel(6, "জীবন বুঝি এ রকম", "irbSARJVnQc"));
        videoItemModelList.add(new VideoItemModel(6, "মানুশের মন", "1lXPSzW28Qo"));
        videoItemModelList.add(new VideoItemModel(6, "ওই নিল আকাশ", "hqsj6zlHgLE"));
        videoItemModelList.add(new VideoItemModel(6, "কেদে ফিরে মনে", "1Y8INfhB5Ds"));
        videoItemModelList.add(new VideoItemModel(6, "আজ ফাগুন রাতে", "B9qzJ1pQv-8"));
        videoItemModelList.add(new VideoItemModel(6, "সেই দুটি চোখ", "gJ0N1R5ZoFs"));


        // Matching is exact int equality on getId; a vid outside the groups used here yields an
        // empty newlist and an empty screen. Calling this method again would append duplicates,
        // since newlist is not cleared here.
        for (VideoItemModel obj : videoItemModelList) {
            if (obj.getId() == vid) {
                newlist.add(obj);
            }
        }
    }

    private void initializeAdapter() {
        // The activity itself is passed as the adapter's context.
        VideoItemAdapter adapter = new VideoItemAdapter(this, newlist);
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean value = false;
        // android.R.id.home is the id the action bar reports for the Up arrow enabled in onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up is routed to onBackPressed, so it returns to whichever screen launched this
                // one rather than to a fixed parent.
                onBackPressed();
                value = true;
                break;

            default:
                // Other items fall through to the base class, whose return value tells the
                // framework whether it handled them.
                value = super.onOptionsItemSelected(item);
                break;
        }
        return value;
    }
}
