// Stands in for cooltechworks' ShimmerRecyclerView (no registry serves it): shows copies of a demo layout until the real adapter is shown.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private int demoLayout;
    private RecyclerView.Adapter actualAdapter;

    public ShimmerRecyclerView(Context context) { super(context); }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDemoLayoutReference(int layout) { demoLayout = layout; }

    public void showShimmer() { showShimmerAdapter(); }

    public void showShimmerAdapter() {
        // This stub's placeholder rows are plain inflated views with no shimmer animation and
        // nothing bound to them, unlike the library, whose placeholder adapter animates each row.
        super.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = demoLayout == 0 ? new View(parent.getContext()) : LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false);
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return 10; }
        });
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }
}
