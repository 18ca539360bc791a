package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.R;

import java.util.List;

/**
 * The typefaces of the picture editor: FontTypeAdapter's list on the typeface row layout.
 */
public class TypefaceAdapter extends FontTypeAdapter {
    public TypefaceAdapter(Context context, List<String> list) {
        super(context, list, R.layout.typeface_layout);
    }
}
