// Stand-in for citypickerview 1.x (com.lljjcoder.citypickerview.widget.CityPicker), a library no
// reachable registry serves. Only the members the app calls. Provinces, cities and districts come
// from the small data file city_data.json beside this class (read from the class path).
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A dialog at the bottom of the screen with wheels for province, city and (unless only province
 * and city are shown) district. Confirm reports province, city, district and postcode.
 */
public class CityPicker {

    private static JSONArray data;

    private final Builder config;
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;

    private CityPicker(Builder config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        listener = onCityItemClickListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    // ---- data ----

    private static synchronized JSONArray provinces() {
        if (data == null) {
            try (InputStream in = CityPicker.class.getResourceAsStream("city_data.json")) {
                if (in == null) {
                    throw new IllegalStateException("city_data.json is not on the class path");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                data = new JSONArray(bytes.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("city_data.json cannot be read", e);
            }
        }
        return data;
    }

    private static String[] names(JSONArray items) {
        String[] names = new String[items.length()];
        for (int i = 0; i < items.length(); i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        return names;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private JSONArray cities() {
        return provinces().optJSONObject(provinceWheel.getValue()).optJSONArray("city");
    }

    private JSONArray districts() {
        return cities().optJSONObject(cityWheel.getValue()).optJSONArray("area");
    }

    private static void fill(NumberPicker wheel, String[] values, int selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.min(selected, values.length - 1));
        wheel.setWrapSelectorWheel(cyclic);
    }

    // ---- view ----

    private Dialog createDialog() {
        Context context = config.context;
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = button("取消", config.cancelTextColor, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setTextColor(Color.parseColor(config.titleTextColor));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView confirm = button("确定", config.confirmTextColor, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                if (listener != null) {
                    listener.onSelected(selection());
                }
            }
        });
        bar.addView(confirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        districtWheel = wheel(wheels);
        districtWheel.setVisibility(config.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Preselect the configured province and city; unknown names start at the first.
        String[] provinceNames = names(provinces());
        fill(provinceWheel, provinceNames, indexOf(provinceNames, config.province), config.provinceCyclic);
        String[] cityNames = names(cities());
        fill(cityWheel, cityNames, indexOf(cityNames, config.city), config.cityCyclic);
        fill(districtWheel, names(districts()), 0, config.districtCyclic);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, names(cities()), 0, config.cityCyclic);
                fill(districtWheel, names(districts()), 0, config.districtCyclic);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(districtWheel, names(districts()), 0, config.districtCyclic);
            }
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Only the alpha byte of backgroundPop is used here, as the window's dim amount, so
            // its RGB part is ignored. The library paints the whole colour behind the picker.
            window.setDimAmount(((config.backgroundPop >>> 24) & 0xFF) / 255f);
        }
        return d;
    }

    /** Province, city, district ("" when districts are not shown) and postcode picked. */
    private String[] selection() {
        String province = provinces().optJSONObject(provinceWheel.getValue()).optString("name");
        JSONObject city = cities().optJSONObject(cityWheel.getValue());
        JSONObject district = districts().optJSONObject(
                config.onlyShowProvinceAndCity ? 0 : districtWheel.getValue());
        return new String[]{province, city.optString("name"),
                config.onlyShowProvinceAndCity ? "" : district.optString("name"), district.optString("zip")};
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(config.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setPadding(0, config.itemPadding, 0, config.itemPadding);
        // Text colour and size are applied only from Android 10 on, because NumberPicker gains
        // setTextColor and setTextSize there. The library's own wheels apply them on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(config.textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.textSize,
                    config.context.getResources().getDisplayMetrics()));
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView button(String text, String color, int pad) {
        TextView button = new TextView(config.context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public interface OnCityItemClickListener {
        /** citySelected: province, city, district, postcode. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    /** The look and the starting selection of a CityPicker. */
    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = 0xFF585858;
        private String title = "选择地区";
        private int backgroundPop = 0xA0000000;
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        /**
         * This stub stores the value but never reads it.
         */
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder title(String text) {
            this.title = text;
            return this;
        }

        /** The colour over the screen around the picker. */
        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        /** The confirm button's colour (the library's own spelling). */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** The province selected at first, by name. */
        public Builder province(String name) {
            this.province = name;
            return this;
        }

        /** The city selected at first, by name. */
        public Builder city(String name) {
            this.city = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** Rows the wheels show; the platform wheel shows three. */
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** Space (px) above and below each wheel. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
