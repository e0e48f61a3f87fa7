// Stand-in for Skeleton's com.ethanhua.skeleton.RecyclerViewSkeletonScreen: while data loads, the
// RecyclerView shows rows of a placeholder layout; hide() gives it back its real adapter.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {

    private static final int ROW_COUNT = 10;

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new SkeletonAdapter(builder.mItemLayout);
    }

    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        @LayoutRes
        private int mItemLayout;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /**
         * The adapter to put back on hide().
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /**
         * The placeholder row layout.
         */
        public Builder load(@LayoutRes int itemLayout) {
            mItemLayout = itemLayout;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mItemLayout;

        SkeletonAdapter(int itemLayout) {
            mItemLayout = itemLayout;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * No shimmer animation plays here; the rows are inflated and left static, unlike Skeleton,
         * where rows shimmer by default.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return ROW_COUNT;
        }
    }
}
