/*
 * Row in a "read more" list that shows a related item's title and an optional colored category
 * tag. Taps on the row and on the tag are forwarded to an OnReadMoreItemClickListener along with
 * the tapped view and the adapter position. bindView uses the subcategory list supplied through
 * setSubCategoryVOsList to look up the tag from the item's first category ID.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;

import java.util.ArrayList;

public class ReadMoreViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.readMoreTagTextView)
	TextView mTagTextView;
	@BindView(R.id.readMoreTitleTextView)
	TextView mTitleTextView;

	@BindColor(R.color.app_text_light_color)
	int mTextLightColor;
	@BindColor(R.color.app_text_color)
	int mTextColor;

	/**
	 * Read at click time, so a listener set after construction still receives taps. While it is
	 * null, taps are ignored.
	 */
	OnReadMoreItemClickListener listener = null;

	private ArrayList<SubCategoryVO> subCategoryVOs = null;
	private SubCategoryVO subCategory = null;

	public ReadMoreViewHolder(View v) {
		super(v);
		ButterKnife.bind(this, v);

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				if (listener != null) {
					listener.onReadMoreItemClick(v, getAdapterPosition());
				}
			}
		});

		mTagTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				if (listener != null) {
					listener.onReadMoreTagClick(v, getAdapterPosition());
				}
			}
		});
	}

	public void setOnItemClickListener(OnReadMoreItemClickListener mListener) {
		listener = mListener;
	}

	public void setSubCategoryVOsList(ArrayList<SubCategoryVO> list) {
		subCategoryVOs = list;
	}

	public TextView getTagTextView() {
		return mTagTextView;
	}

	public void bindView(NewRefVO newVO, String showType) {
		itemView.setTag(newVO);

		mTitleTextView.setText(newVO.getTitle());
		// The title gets the light color when Check.hasSameNews is true for this ID, and the
		// normal color otherwise.
		mTitleTextView.setTextColor(Check.hasSameNews(newVO.getId()) ? mTextLightColor : mTextColor);

		// Show type "4" skips the tag logic entirely, so the tag view stays as a previous bind
		// left it. Any other value rebuilds the tag, and subCategory is reset first so a match
		// from an earlier item is never reused.
		if (!showType.equals("4")) {
			subCategory = null;
			// Only the first category ID is used. An empty list leaves subCategory null, which
			// hides the tag.
			if (newVO.getCatShowIds().size() > 0) {
				subCategory = MyAppDAO.getInstance().getSubCategoryVO(subCategoryVOs, newVO.getCatShowIds().get(0));
			}

			if (subCategory != null && !TextUtils.isEmpty(subCategory.getName())) {
				mTagTextView.setTag(subCategory);
				mTagTextView.setVisibility(View.VISIBLE);
				mTagTextView.setText(subCategory.getName());
				// An empty color keeps whatever background the view already had. An unparsable
				// color is caught and its stack trace printed, which also keeps the old
				// background.
				if (!TextUtils.isEmpty(subCategory.getColor())) {
					try {
						mTagTextView.setBackgroundColor(Color.parseColor(subCategory.getColor()));
					} catch (IllegalArgumentException iae) {
						iae.printStackTrace();
					}
				}
			} else {
				mTagTextView.setVisibility(View.GONE);
			}
		}
	}
}
