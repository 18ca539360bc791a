/*
 * A feedback-detail chat screen that shows messages in a vertical list and pads the input bar to
 * stay above the soft keyboard. initView binds the layout, wires the back and feedback buttons,
 * then calls initRecyclerView, which attaches the adapter and then calls initMsg to fill the
 * shared msgList. Tapping the feedback button swaps it for the chat bar and opens an image dialog.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.MsgFeedbackChatAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.Msg;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMsgFeedbackChatBinding;
import cn.fenvomex.imagesegmentationyl.dialog.ImgDialog;
import cn.fenvomex.imagesegmentationyl.utls.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

public class MsgFeedbackChatActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityMsgFeedbackChatBinding binding;
    private MsgFeedbackChatAdapter adapter;
    private List<Msg> msgList = new ArrayList<>();

    @Override
    public void initView() {
        // The binding must be set first, because every later line here reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_feedback_chat);
        binding.titles.backIv.setOnClickListener(this);
        binding.fankui.setOnClickListener(this);
        binding.titles.title.setText("反馈详情");
        initRecyclerView();
        // The keyboard height is added as bottom padding on chatLl so the input area moves up with
        // the keyboard, and the padding is reset to zero when the keyboard hides.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                binding.chatLl.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.chatLl.setPadding(0, 0, 0, 0);
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same msgList reference that initMsg later appends to.
        adapter = new MsgFeedbackChatAdapter(this, msgList);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // initMsg runs last because it needs both the adapter and the RecyclerView to be set up
        // before it can scroll.
        initMsg();
    }

    private void initMsg() {
        msgList.add(new Msg("你好a，我是b\uD83D\uDC4D", 0));
        msgList.add(new Msg("你好b，我是a\uD83D\uDC4E", 1));
        msgList.add(new Msg("a,你在干嘛？", 0));
        msgList.add(new Msg("a,你在干嘛？", 0));
        msgList.add(new Msg("a,你在干嘛？", 0));
        // This jumps to the newest message: if the adapter reports the five messages added above,
        // it scrolls to position 4.
        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.fankui://问题反馈
                // The feedback button is hidden and the chat input bar shown in its place, so the
                // button can only be pressed once per visit.
                binding.fankui.setVisibility(View.GONE);
                binding.chatLl.setVisibility(View.VISIBLE);
                new ImgDialog(this).show();
                break;
        }
    }
}
