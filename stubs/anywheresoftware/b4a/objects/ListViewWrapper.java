// Stand-in for the B4A runtime's ListViewWrapper: rows built from its two row templates; a tap raises ItemClick.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private RowLayout singleLine, twoLines;

	/** A row template: its label and image views keep the properties that rows copy. */
	public static class RowLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight;

		RowLayout(BA ba, int itemHeight, int labelLeft) {
			this.itemHeight = itemHeight;
			Label.Initialize(ba, "");
			Label.getObject().setLayoutParams(new BALayout.LayoutParams(labelLeft, 0, -1, -1));
			Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
			ImageView.Initialize(ba, "");
			ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, itemHeight, itemHeight));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		singleLine = new RowLayout(ba, anywheresoftware.b4a.keywords.Common.DipToCurrent(50), anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
		twoLines = new RowLayout(ba, anywheresoftware.b4a.keywords.Common.DipToCurrent(50), anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
		final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
		getObject().setAdapter(adapter);
		// Only ItemClick is raised in this stub, while B4A's ListView also raises ItemLongClick.
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), event, position, items.get(position)[3]);
			}
		});
	}

	@Override
	protected ListView innerInitialize(BA ba) {
		return new ListView(ba.context);
	}

	public RowLayout getSingleLineLayout() {
		return singleLine;
	}

	public RowLayout getTwoLinesAndBitmap() {
		return twoLines;
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		items.add(new Object[] {singleLine, text, null, value});
		adapter.notifyDataSetChanged();
	}

	/**
	 * text2 is dropped, so these rows show no second line, unlike B4A, whose TwoLinesAndBitmap
	 * layout shows it in a SecondLabel that this stub's RowLayout does not have.
	 */
	public void AddTwoLinesAndBitmap2(CharSequence text, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {twoLines, text, bitmap, value});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	/** A template size of -1 fills the rest of the row. */
	private static void place(BALayout row, View v, ViewWrapper<?> template, int rowWidth, int rowHeight) {
		int width = template.getWidth() < 0 ? rowWidth - template.getLeft() : template.getWidth();
		int height = template.getHeight() < 0 ? rowHeight - template.getTop() : template.getHeight();
		row.addView(v, new BALayout.LayoutParams(template.getLeft(), template.getTop(), width, height));
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			RowLayout layout = (RowLayout) item[0];
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, layout.itemHeight));
			TextView template = layout.Label.getObject();
			TextView label = new TextView(parent.getContext());
			label.setText((CharSequence) item[1]);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			label.setTextColor(template.getTextColors());
			label.setGravity(template.getGravity());
			if (item[2] != null) {
				ImageView image = new ImageView(parent.getContext());
				image.setBackground(new BitmapDrawable(parent.getResources(), (Bitmap) item[2]));
				place(row, image, layout.ImageView, getObject().getWidth(), layout.itemHeight);
			}
			place(row, label, layout.Label, getObject().getWidth(), layout.itemHeight);
			return row;
		}
	};
}
