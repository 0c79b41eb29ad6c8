/*
 * Feedback dialog that lists six localized reasons in a ListView and sends clicks to
 * FeedbackItemClickListener. getBuilder lazily makes a second AlertDialog.Builder around a
 * 300-pixel-high EditText, wired to submit and cancel listeners. submitFeedback records the text
 * as an analytics event, stamps the feedback time, adds 300 gold and shows a toast. showDelayed
 * shows nothing itself; it posts FeedbackShowRunnable to the application's handler.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FeedbackDialog extends AlertDialog {
	private final ListView listView;

	private final TextView hintView;

	/**
	 * A field initializer, so it runs after super(context) and before the constructor body, where
	 * createItemList reads it.
	 */
	final String[] items = loadItems();

	AlertDialog dialog;

	private Builder builder;

	public FeedbackDialog(Context context) {
		super(context);

		View contentView = LayoutInflater.from(context).inflate(R.layout.feedback_dialog, null);

		hintView = contentView.findViewById(R.id.hint);

		// The 300 in the hint is the same amount that submitFeedback grants and reports.
		hintView.setText(BubbleApplication.getInstance().getString(R.string.feedback_hint, 300));

		listView = contentView.findViewById(R.id.list);

		// With a cache colour hint of 0, the ListView scrolls without a solid cache colour.
		listView.setCacheColorHint(0);

		// Each row is a map with the key text, bound to the R.id.text view of the row layout.
		listView.setAdapter(new SimpleAdapter(context, createItemList(), R.layout.feedback_list_item, new String[] { "text" }, new int[] { R.id.text }));

		listView.setOnItemClickListener(new FeedbackItemClickListener(this));

		setView(contentView);
	}

	final void submitFeedback(String content) {
		BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_FEEDBACK", content);

		BubbleApplication.getInstance().markFeedbackTime();

		BubbleApplication.getInstance().addGold(300);

		BubbleApplication.getInstance().showToast(
				BubbleApplication.getInstance().getFormattedString(R.string.feedback_money, 300));
	}

	private String[] loadItems() {
		// Six slots, one for each feedback_item string resource.
		final String[] result = new String[6];

		final BubbleApplication app = BubbleApplication.getInstance();

		result[0] = app.getString(R.string.feedback_item_0);
		result[1] = app.getString(R.string.feedback_item_1);
		result[2] = app.getString(R.string.feedback_item_2);
		result[3] = app.getString(R.string.feedback_item_3);
		result[4] = app.getString(R.string.feedback_item_4);
		result[5] = app.getString(R.string.feedback_item_5);

		return result;
	}

	private ArrayList createItemList() {
		final ArrayList itemList = new ArrayList();

		for (int i = 0; i < items.length; i++) {
			final HashMap map = new HashMap();

			map.put("text", items[i]);

			itemList.add(map);
		}

		return itemList;
	}

	final void showDelayed() {
		BubbleApplication.getInstance().getHandler().post(new FeedbackShowRunnable(this));
	}

	final Builder getBuilder() {
		// Built once; later calls return the same builder with the same EditText and listeners.
		if (builder == null) {
			final EditText feedbackBox = createInputView();

			builder = new AlertDialog.Builder(BubbleApplication.getInstance().getActivity());
			builder.setView(feedbackBox);
			builder.setPositiveButton(BubbleApplication.getInstance().getString(R.string.feedback_submit),
					new FeedbackSubmitListener(this, feedbackBox));
			builder.setNegativeButton(BubbleApplication.getInstance().getString(R.string.feedback_cancel), new FeedbackCancelListener(this));
		}

		return builder;
	}

	private EditText createInputView() {
		EditText feedbackBox = new EditText(BubbleApplication.getInstance().getActivity());
		feedbackBox.setHeight(300);
		feedbackBox.addTextChangedListener(new FeedbackTextWatcher(this, feedbackBox));
		return feedbackBox;
	}
}
