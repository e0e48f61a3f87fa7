package com.torvinix.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvinix.R;
import com.torvinix.callback.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * List adapter base. Rows of the list are view type 0 and are bound by the subclass. While
 * updateBottomProgress(0) is in effect, one extra row with the loading footer follows them.
 * Binding the last row tells the listener that the end of the list was reached.
 */
public class BaseMainAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_BOTTOM_PROGRESS = 1;

    private static final int BOTTOM_PROGRESS_SHOW = 0;

    protected ArrayList arrList = new ArrayList();
    protected OnRecyclerViewItemClickListener listener;
    private boolean isBottomProgressShown = false;

    /**
     * Keeps the given list instance, so the subclass's additions and removals are seen here.
     */
    protected void init(Context context, ArrayList arrList, OnRecyclerViewItemClickListener listener) {
        this.arrList = arrList;
        this.listener = listener;
    }

    /**
     * 0 shows the loading footer, 1 removes it.
     */
    public void updateBottomProgress(int state) {
        boolean show = state == BOTTOM_PROGRESS_SHOW;
        if (show == isBottomProgressShown) {
            return;
        }
        isBottomProgressShown = show;
        if (show) {
            notifyItemInserted(arrList.size());
        } else {
            notifyItemRemoved(arrList.size());
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size() + (isBottomProgressShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < arrList.size() ? VIEW_TYPE_ITEM : VIEW_TYPE_BOTTOM_PROGRESS;
    }

    /**
     * The footer holder for the footer type; for any other type an empty holder, which the
     * subclass replaces with its own.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BOTTOM_PROGRESS) {
            return new BottomProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_bottom, parent, false));
        }
        return new BottomProgressViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == arrList.size() - 1 && listener != null) {
            // Posted, because the listener may start a load that changes this adapter, which
            // RecyclerView does not allow while it is binding.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLastItemReached();
                }
            });
        }
    }

    static class BottomProgressViewHolder extends RecyclerView.ViewHolder {
        BottomProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
