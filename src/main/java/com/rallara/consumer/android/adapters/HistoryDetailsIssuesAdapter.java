/*
 * Shows a list of issue entries, each as a summary line and an HTML detail text whose links
 * respond to taps. Both texts come from HistoryUtils, which receives the context, the isValid flag
 * fixed at construction, and the entry. setData copies the input and refreshes the whole list.
 */
package com.rallara.consumer.android.adapters;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.adapters.holders.HistoryDetailsIssuesViewHolder;
import com.rallara.consumer.android.databinding.ItemHistoryDetailsIssuesBinding;
import com.rallara.consumer.android.model.DetailStatusCodeLocal;
import com.rallara.consumer.android.utils.HistoryUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryDetailsIssuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isValid;
    private List<DetailStatusCodeLocal> mDetailStatusCodeLocals;
    private Context mContext;

    public HistoryDetailsIssuesAdapter(Context context,
                                       List<DetailStatusCodeLocal> detailStatusCodeLocals,
                                       boolean isValid) {
        mContext = context;
        this.isValid = isValid;
        setData(detailStatusCodeLocals);
    }

    @Override
    public int getItemCount() {
        return mDetailStatusCodeLocals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryDetailsIssuesViewHolder holder = (HistoryDetailsIssuesViewHolder) viewHolder;
        final DetailStatusCodeLocal item = mDetailStatusCodeLocals.get(position); 

        //noinspection deprecation
        holder.tvSummary.setText(HistoryUtils.INSTANCE.getHistoryDetailsIssueSummary(mContext,
            isValid, item));
        // The detail is parsed as HTML, and LinkMovementMethod is set so the links inside it can
        // be tapped.
        holder.tvDetail.setText(Html.fromHtml(HistoryUtils.INSTANCE.
            getHistoryDetailsIssueDetail(mContext, isValid, item)));
        holder.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryDetailsIssuesBinding binding = ItemHistoryDetailsIssuesBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryDetailsIssuesViewHolder(binding);
    }

    /**
     * Copies the caller's list so later changes to it do not affect the adapter. Null becomes an
     * empty list, so getItemCount never meets a null list.
     */
    public void setData(List<DetailStatusCodeLocal> detailStatusCodeLocals) {
        mDetailStatusCodeLocals = detailStatusCodeLocals != null ? 
            new ArrayList<>(detailStatusCodeLocals) : new ArrayList<>();
        notifyDataSetChanged();
    }
}
