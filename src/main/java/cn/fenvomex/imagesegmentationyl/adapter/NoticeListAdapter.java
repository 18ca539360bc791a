/*
 * Lists the notices of one category and lets a row be opened, marked read or deleted. The types
 * value from the constructor picks which half of each NoticeBean is shown: 0 reads pictureNotice,
 * and any other value reads pictureMemberNotice. A tap first reports the row through
 * OnClickListening.onClick. It then opens WebHtmlActivity with the notice link, or
 * NoticeDetailActivity with the whole bean. The more button builds a fresh popup through
 * popupWindow, whose read and delete entries call onClick and onDelete. setAllRead hides every
 * row's dot at once.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.bean.PictureNotice;
import cn.fenvomex.imagesegmentationyl.databinding.NoticeListAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.databinding.PopupwindowMoreBinding;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

    private List<NoticeBean> list = new ArrayList<>();
    /**
     * Binding of the last inflated row; onBindViewHolder fills rows through it, not through the
     * holder.
     */
    NoticeListAdapterLayoutBinding binding;
    public OnClickListening onClickListening;
    /**
     * Replaced on each call to popupWindow, so it always refers to the popup built for the last
     * tapped more button.
     */
    private PopupWindow popupWindowMoren;
    private PopupwindowMoreBinding popwindBinding;
    /**
     * Kept as an Activity so isFinishing can be checked before a popup is shown.
     */
    private Activity context;
    /**
     * Once true, every row's dot is hidden whatever each notice's own flag says; only setAllRead
     * changes it.
     */
    private boolean isAllRead = false;
    /**
     * 0 selects pictureNotice and the system icon and label; any other value selects
     * pictureMemberNotice.
     */
    private int types;

    public NoticeListAdapter(Activity context, List<NoticeBean> list, int types) {
        this.context = context;
        this.list = list;
        this.types = types;
    }

    /**
     * Rebinds every row so rows already on screen pick up the new flag.
     */
    public void setAllRead(boolean allRead) {
        isAllRead = allRead;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_list_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are not recycled, so each keeps the dot and listeners set here.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {


            final NoticeBean noticeBean = list.get(position);

            final PictureNotice bean;
            if (types == 0) {
                bean = noticeBean.pictureNotice;

                binding.img.setBackgroundResource(R.mipmap.xitong_msg);
                binding.types.setText("系统通知");
                binding.title.setText(bean.pictureNoticeTitle);
                binding.time.setText(bean.pictureNoticeCreateTime);
                binding.content.setText(bean.pictureNoticeContent);
                // For system notices the dot shows while the notice is not marked read.
                if (!noticeBean.pictureNoticeLogIsRead) {
                    binding.potV.setVisibility(View.VISIBLE);
                } else {
                    binding.potV.setVisibility(View.GONE);
                }

            } else {
                bean = noticeBean.pictureMemberNotice;

                binding.title.setText(bean.pictureMemberNoticeTitle);
                binding.time.setText(bean.pictureMemberNoticeCreateTime);
                binding.content.setText(bean.pictureMemberNoticeContent);
                // For the other category the dot is shown when pictureMemberNoticeLogIsRead is
                // true.
                if (noticeBean.pictureMemberNoticeLogIsRead) {
                    binding.potV.setVisibility(View.VISIBLE);
                } else {
                    binding.potV.setVisibility(View.GONE);
                }
            }
            // Checked after both branches so it overrides whatever visibility they set.
            if (isAllRead) {
                binding.potV.setVisibility(View.GONE);
            }
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListening != null) {
                        // The listener is told first; a screen is then opened whether or not a
                        // listener is set.
                        onClickListening.onClick(position, noticeBean);
                    }
                    // The jump flag and link come from bean, which for types other than 0 is
                    // pictureMemberNotice; with the flag off or a null or empty link, the detail
                    // screen opens instead.
                    if (bean.pictureNoticeIsJump && !TextUtils.isEmpty(bean.pictureNoticeLink)) {
                        Intent intent = new Intent(context, WebHtmlActivity.class);
                        intent.putExtra("url", bean.pictureNoticeLink);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        intent.putExtra("types", types);
                        // Putting the NoticeBean into the Intent needs it to be Serializable or
                        // Parcelable.
                        intent.putExtra("beans", noticeBean);
                        context.startActivity(intent);
                    }
                }
            });

            // Captured now because binding is replaced when later rows inflate, so the popup stays
            // anchored to this row's button.
            final RelativeLayout moreRl = binding.moreRl;
            binding.moreRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // popupWindow builds a new window before this check, so isShowing reads that
                    // fresh window and the popup is shown under this row's more button.
                    popupWindow(position, noticeBean);
                    if (popupWindowMoren != null) {
                        if (popupWindowMoren.isShowing()) {
                            popupWindowMoren.dismiss();
                        } else {
                            // Skips showing while the Activity is finishing, when its window may
                            // no longer take a popup.
                            if (!context.isFinishing()) {
                                popupWindowMoren.showAsDropDown(moreRl);
                            }
                        }
                    }

                }
            });

        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    /**
     * Builds the menu for one row and stores it in popupWindowMoren and popwindBinding without
     * showing it; the caller shows it. The listeners capture this row's position and bean.
     */
    public void popupWindow(final int position, final NoticeBean noticeBean) {
        popwindBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popupwindow_more, null, false);

        popupWindowMoren = new PopupWindow(popwindBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popwindBinding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area just closes the menu.
                popupWindowMoren.dismiss();
            }
        });
        popwindBinding.readTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListening != null) {
                    // Marking read sends the same onClick a row tap sends, so the listener gets
                    // the same call for both.
                    onClickListening.onClick(position, noticeBean);
                }
                popupWindowMoren.dismiss();
            }
        });
        popwindBinding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListening != null) {
                    // The adapter leaves list unchanged here; onDelete gets the position and bean
                    // captured at bind time, and the popup only closes itself.
                    onClickListening.onDelete(position, noticeBean);
                }
                popupWindowMoren.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }


    /**
     * Implemented by the caller: onClick serves both a row tap and the read entry, and onDelete
     * serves the delete entry.
     */
    public interface OnClickListening {
        void onClick(int position, NoticeBean noticeBean);

        void onDelete(int position, NoticeBean noticeBean);
    }
}
