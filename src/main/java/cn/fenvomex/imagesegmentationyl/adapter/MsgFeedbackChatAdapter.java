/*
 * Renders a feedback chat from Msg items and picks one of two row layouts from each message's
 * getType. getItemViewType passes that type to onCreateViewHolder, which inflates the matching
 * layout. ChatViewHolder then looks up view ids that differ between the two layouts, and
 * onBindViewHolder sets the text and a fixed avatar. The message list belongs to the caller and is
 * held by reference, so appended messages show after the caller notifies the adapter.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.Msg;

import java.util.List;

public class MsgFeedbackChatAdapter extends RecyclerView.Adapter<MsgFeedbackChatAdapter.ChatViewHolder> {
    /**
     * Type for a message from the user; its rows use layout_msgfrom_list_item and the touxiang
     * avatar.
     */
    public static final int FROM_USER_MSG = 0;
    /**
     * Type for a message to the user; its rows use layout_msgto_list_item and the touxiang_default
     * avatar.
     */
    public static final int TO_USER_MSG = 1;
    private Context context;
    private List<Msg> mMsgLIst;



    public MsgFeedbackChatAdapter(Context context, List<Msg> mMsgLIst) {
        this.context = context;
        this.mMsgLIst = mMsgLIst;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatViewHolder holder = null;
        // Inflates with the parent's context rather than the stored one, so the row takes the
        // parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A viewType other than FROM_USER_MSG or TO_USER_MSG matches no case, and this method then
        // returns null.
        switch (viewType) {
            case FROM_USER_MSG:
                holder = new ChatViewHolder(inflater.inflate(R.layout.layout_msgfrom_list_item, parent, false), viewType);
                break;
            case TO_USER_MSG:
                holder = new ChatViewHolder(inflater.inflate(R.layout.layout_msgto_list_item, parent, false), viewType);
                break;
            default:
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        final Msg msg = mMsgLIst.get(position);
        // Switches on the same type that chose the layout, so the holder's fields always come from
        // the matching ids.
        switch (getItemViewType(position)) {
            case FROM_USER_MSG:
                holder.content.setText(msg.getContent());
                holder.headicon.setBackgroundResource(R.mipmap.touxiang);
                break;
            case TO_USER_MSG:
                holder.content.setText(msg.getContent());
                holder.headicon.setBackgroundResource(R.mipmap.touxiang_default);
                break;

        }
    }




    @Override
    public int getItemCount() {
        return mMsgLIst.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message's own type decides the layout, e.g. a Msg whose getType returns 1 gets the
        // TO_USER_MSG layout.
        return mMsgLIst.get(position).getType();
    }

    /**
     * Fields are found per view type because the two layouts use different ids for the icon and
     * time; content uses the same id in both.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        private ImageView headicon;
        private TextView chat_time;
        TextView content;


        /**
         * viewType must be the value onCreateViewHolder was called with, or the wrong ids are
         * looked up.
         */
        public ChatViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case FROM_USER_MSG:
                    headicon = itemView.findViewById(R.id.tb_other_user_icon);
                    chat_time = itemView.findViewById(R.id.chat_time);
                    content=itemView.findViewById(R.id.content);
                    break;
                case TO_USER_MSG:
                    headicon = itemView.findViewById(R.id.tb_my_user_icon);
                    chat_time = itemView.findViewById(R.id.mychat_time);
                    content=itemView.findViewById(R.id.content);

                    break;
            }
        }
    }

}
