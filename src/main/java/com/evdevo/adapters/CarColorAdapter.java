/*
 * Adapts a list of CarColor entries for a spinner, with one row layout for the closed spinner and
 * another for the drop-down. Both go through the same bind step, which sets the name text and
 * tints the dot from the colour's code. Codes are parsed leniently: a missing leading "#" is
 * added, and an empty or unreadable code hides the dot instead of failing.
 */
package com.evdevo.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.evdevo.databinding.ItemCarColorBinding;
import com.evdevo.databinding.ItemCarColorDropDownBinding;
import com.evdevo.model.CarColor;

import java.util.List;

/**
 * Spinner adapter of car colours: each row shows the colour's name and a dot in its colour code.
 * A colour without a valid code (such as the "choose a colour" row) shows no dot.
 */
public class CarColorAdapter extends BaseAdapter {
    private final List<CarColor> colors;
    private final LayoutInflater inflater;

    public CarColorAdapter(List<CarColor> colors, Activity activity) {
        this.colors = colors;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return colors == null ? 0 : colors.size();
    }

    @Override
    public CarColor getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the colour's own id, not its position in the list.
        return colors.get(position).getColorId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound through a binding over the existing view instead of being
        // inflated again.
        ItemCarColorBinding binding = convertView == null
                ? ItemCarColorBinding.inflate(inflater, parent, false)
                : ItemCarColorBinding.bind(convertView);
        bind(getItem(position), binding.ivCarColor, binding.tvCarColor);
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemCarColorDropDownBinding binding = convertView == null
                ? ItemCarColorDropDownBinding.inflate(inflater, parent, false)
                : ItemCarColorDropDownBinding.bind(convertView);
        bind(getItem(position), binding.ivCarColor, binding.tvCarColor);
        return binding.getRoot();
    }

    private static void bind(CarColor color, ImageView dot, TextView name) {
        name.setText(color.getColor());
        Integer parsed = parseColor(color.getCode());
        if (parsed == null) {
            // INVISIBLE, not GONE, keeps the dot's space, so names stay in line with the rows that
            // do show a dot.
            dot.setVisibility(View.INVISIBLE);
        } else {
            dot.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(dot, ColorStateList.valueOf(parsed));
        }
    }

    private static Integer parseColor(String code) {
        if (TextUtils.isEmpty(code)) return null;
        try {
            // For example, "FF0000" becomes "#FF0000", an opaque red, while "#80FF0000" is passed
            // as it is. Color.parseColor throws IllegalArgumentException for a string it cannot
            // read, and the catch below turns that into null.
            return Color.parseColor(code.startsWith("#") ? code : "#" + code);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
