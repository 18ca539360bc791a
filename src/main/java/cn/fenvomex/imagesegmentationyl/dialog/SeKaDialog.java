/*
 * Builds a colour picker in code: a padded six-column RecyclerView over the colour strings from
 * ColorUtils. Each cell is inflated through data binding and painted with its colour. Tapping a
 * cell closes the dialog and passes that string to the listener.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.databinding.ColorAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ColorUtils;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;

import java.util.List;

/**
 * Colour card: a grid of colours; a tap closes it and hands the colour ("#RRGGBB") on.
 */
public class SeKaDialog extends Dialog {
    /**
     * Loaded once per dialog when the object is built; its size sets the item count.
     */
    private final List<String> colors = ColorUtils.ColorUtils();

    public SeKaDialog(Context context) {
        super(context, R.style.dialog_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(getContext());
        // 12 dp converted to pixels for the screen density and used on all four sides.
        int padding = DensityUtil.dip2px(getContext(), 12);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setBackgroundResource(R.color.bg_gray);
        // Six columns, so 30 colours, for example, fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating through DataBindingUtil tags the root with its binding, which
                // getBinding in onBindViewHolder relies on. The anonymous subclass is needed
                // because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.color_adapter_layout, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ColorAdapterLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each list entry must be a valid colour string.
                binding.colorV.setBackgroundColor(Color.parseColor(colors.get(position)));
                binding.itemRl.setOnClickListener(v -> {
                    dismiss();
                    if (onClickListening != null) onClickListening.onOk(colors.get(position));
                });
            }

            @Override
            public int getItemCount() {
                return colors.size();
            }
        });
        setContentView(recyclerView);
    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk(String color);
    }
}
