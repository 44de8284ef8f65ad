// Stand-in for the Iterable SDK's inbox UI (com.iterable:iterableapi-ui, not served): the inbox
// list. Each inbox message is a row inflated from the "itemLayoutId" argument, whose views with
// the ids title, subtitle and date (if the layout has them) show the message; a tap marks it read.
// With no messages, it says so.
package com.iterable.iterableapi.ui.inbox;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;

import java.text.DateFormat;

public class IterableInboxFragment extends Fragment implements IterableInAppManager.Listener {
    public static final String INBOX_MODE = "inboxMode";
    public static final String ITEM_LAYOUT_ID = "itemLayoutId";

    private IterableInboxDateMapper dateMapper =
            message -> message.getCreatedAt() == null ? "" : DateFormat.getDateTimeInstance().format(message.getCreatedAt());
    private InboxMode inboxMode = InboxMode.POPUP;
    private int itemLayoutId;
    private LinearLayout list;

    public static IterableInboxFragment newInstance() {
        return new IterableInboxFragment();
    }

    public static IterableInboxFragment newInstance(InboxMode inboxMode, int itemLayoutId) {
        IterableInboxFragment fragment = new IterableInboxFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(INBOX_MODE, inboxMode);
        arguments.putInt(ITEM_LAYOUT_ID, itemLayoutId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setDateMapper(IterableInboxDateMapper dateMapper) {
        this.dateMapper = dateMapper;
    }

    public InboxMode getInboxMode() {
        return inboxMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object mode = arguments.getSerializable(INBOX_MODE);
            if (mode instanceof InboxMode) {
                inboxMode = (InboxMode) mode;
            }
            itemLayoutId = arguments.getInt(ITEM_LAYOUT_ID, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows go into a plain ScrollView, while the Iterable SDK's inbox uses a RecyclerView.
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        IterableApi.getInstance().getInAppManager().addListener(this);
        onInboxUpdated();
    }

    @Override
    public void onPause() {
        IterableApi.getInstance().getInAppManager().removeListener(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    @Override
    public void onInboxUpdated() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        Context context = list.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (IterableInAppMessage message : IterableApi.getInstance().getInAppManager().getInboxMessages()) {
            View row = itemLayoutId != 0 ? inflater.inflate(itemLayoutId, list, false) : new TextView(context);
            IterableInAppMessage.InboxMetadata metadata = message.getInboxMetadata();
            setText(row, "title", metadata == null ? null : metadata.title);
            setText(row, "subtitle", metadata == null ? null : metadata.subtitle);
            setText(row, "date", dateMapper.mapMessageToDateString(message));
            if (row instanceof TextView && metadata != null) {
                ((TextView) row).setText(metadata.title);
            }
            row.setAlpha(message.isRead() ? 0.6f : 1f);
            // A tap only marks the message read, so inboxMode has no effect; the Iterable inbox
            // opens the message as a popup or an activity, as InboxMode says.
            row.setOnClickListener(v -> IterableApi.getInstance().getInAppManager().setRead(message, true));
            list.addView(row);
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(context);
            empty.setText("No messages");
            list.addView(empty);
        }
    }

    private static void setText(View row, String idName, CharSequence text) {
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        View view = id == 0 ? null : row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
