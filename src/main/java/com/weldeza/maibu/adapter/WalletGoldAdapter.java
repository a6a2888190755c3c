/*
 * RecyclerView adapter that keeps its own list of wallet records. setData replaces the whole list
 * for a first page and addData appends a later page, and each sends the matching change notice so
 * rows redraw. Each row inflates item_wallet_gold and shows a record's title, time and gold text
 * unchanged.
 */
package com.weldeza.maibu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.maibu.R;
import com.weldeza.maibu.Vo.WalletGoldItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包收支记录列表，一条记录一行。
 */
public class WalletGoldAdapter extends RecyclerView.Adapter<WalletGoldAdapter.ViewHolder> {
    private final Context context;
    /**
     * The adapter's own list: callers' elements are copied in, so later changes to the caller's
     * list do not reach the rows.
     */
    private final List<WalletGoldItemVo> data = new ArrayList<>();

    public WalletGoldAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WalletGoldItemVo> list) {
        // Clear, then add: an empty list leaves zero rows, and a null list throws from addAll
        // after the old rows are already gone.
        data.clear();
        data.addAll(list);
        // A full refresh, because any position may have changed.
        notifyDataSetChanged();
    }

    public void addData(List<WalletGoldItemVo> list) {
        // start is the old size, so with 10 rows and a page of 3 the inserted range is positions
        // 10 to 12.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WalletGoldItemVo vo = data.get(position);
        holder.tvTitle.setText(vo.getTitle());
        holder.tvTime.setText(vo.getTime());
        holder.tvGold.setText(vo.getGold());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three text views once per row view, so rebinding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvGold;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGold = itemView.findViewById(R.id.tv_gold);
        }
    }
}
