/*
 * Binds a list of VideoItemModel entries to RecyclerView rows. RecyclerView asks getItemCount for
 * the number of rows, onCreateViewHolder for each new row view, and onBindViewHolder to put the
 * title for a given position into a row.
 */
package teldabex.subirnandibanglasongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.subirnandibanglasongs.Model.VideoItemModel;
import teldabex.subirnandibanglasongs.R;

/**
 * Shows one row per video, with its title.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept as passed, not copied, so a later change to it shows only once RecyclerView
     * is told the data changed.
     */
    private List<VideoItemModel> videoItemModelList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModelList) {
        this.context = context;
        this.videoItemModelList = videoItemModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false applies the parent's layout params to the row but leaves attaching the row
        // to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(videoItemModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return videoItemModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder, so rebinding a recycled row skips the
            // view search.
            title = itemView.findViewById(R.id.title);
        }
    }
}
