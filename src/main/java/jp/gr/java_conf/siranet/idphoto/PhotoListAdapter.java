/*
 * Supplies the rows of the photo list from ImageStorage, optionally with one native ad row mixed
 * in. When the ad is shown it takes list position 2, or the last position when there are two
 * photos or fewer, and adjustPosition maps every other list position back to a storage index.
 * getView builds each row once with its ViewHolder and listeners. On every bind it writes the
 * storage index into each control's tag and fills in the thumbnail, size, date and print count,
 * and the listeners read that tag back when tapped.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.ItemActionListener;
import unnamed.ItemViewHolder;

public final class PhotoListAdapter extends BaseAdapter {
    public final MainActivity activity;

    /**
     * 描画に使うLayoutInflater
     */
    public LayoutInflater inflater = null;
    /**
     * 画像一覧
     */
    public ImageStorage storage;

    /**
     * 連続タップ誤動作防止用
     */
    public boolean clickable = true;

    /**
     * context serves the inflater, string resources and date formatting, while the row listeners
     * reach storage and tasks through activity.
     */
    public final MainActivity context;

    public NativeAdView adView = null;
    /**
     * The ad row exists only while showAd is true and adView is set; every method here checks both
     * together.
     */
    public boolean showAd;

    public PhotoListAdapter(final MainActivity activity, final MainActivity context) {
        this.activity = activity;

        this.context = context;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Empty text counts as 0 and any other text goes to Integer.parseInt, so "7" gives 7 and
     * non-digit text throws NumberFormatException.
     */
    public static Integer parseNumber(@NonNull final String ns) {
        return !"".equals(ns) ? Integer.parseInt(ns) : 0;
    }

    /**
     * With the ad shown and more than two photos, list positions from 2 onward shift down by one,
     * so for 5 photos list position 3 maps to photo 2. With two or fewer photos the ad is last and
     * no shift is needed.
     */
    public int adjustPosition(final int position) {
        if (this.showAd && (this.adView != null)) {
            if ((this.storage.items.size() > 2) && (position >= 2)) {
                return position - 1;
            }
        }
        return position;
    }

    @Override
    public int getCount() {
        // One extra row for the ad, so 5 photos give 6 rows.
        if (this.showAd && (this.adView != null)) {
            return this.storage.items.size() + 1;
        }
        return this.storage.items.size();
    }

    @Override
    public Object getItem(int position) {
        position = adjustPosition(position);
        return this.storage.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        position = adjustPosition(position);
        return position;
    }

    @Override
    public @NonNull View getView(int position, final View convertView, final ViewGroup parent) {
        // This must match adjustPosition: with two photos, rows 0 and 1 are photos and row 2 is
        // the ad; with no photos, row 0 is the ad.
        if (this.showAd && (this.adView != null)) {
            if (this.storage.items.size() <= 2) {
                if (position >= this.storage.items.size()) {
                    final View adView = this.adView;
                    // Clearing the tag marks the ad view, so if it comes back as convertView the
                    // null-tag check below inflates a fresh row instead of casting it to
                    // ItemViewHolder.
                    adView.setTag(null);
                    return adView;
                }
            } else if (position == 2) {
                final View adView = this.adView;
                adView.setTag(null);
                return adView;
            }
        }

        final View view;
        final ItemViewHolder holder;

        if ((convertView == null) || (convertView.getTag() == null)) {
// 表示用 View を作成
            view = this.inflater.inflate(R.layout.item, parent, false);

            // Listeners are created once per inflated row and read the current position from their
            // view's tag, so reused rows need no new listeners.
            holder = new ItemViewHolder();
            holder.imageView = view.findViewById(R.id.photo);
            holder.colorButton = view.findViewById(R.id.action_color);
            holder.grayButton = view.findViewById(R.id.action_gray);
            holder.sizeText = view.findViewById(R.id.size);
            holder.dateText = view.findViewById(R.id.date);
            holder.numberInput = view.findViewById(R.id.edittext_number);
            holder.numberInput.addTextChangedListener(new NumberTextWatcher(this, holder.numberInput));
            holder.incrementButton = view.findViewById(R.id.button_increment);
            holder.incrementButton.setOnClickListener(new ItemButtonListener(this, 0));
            holder.decrementButton = view.findViewById(R.id.button_decrement);
            holder.decrementButton.setOnClickListener(new ItemButtonListener(this, 1));
            holder.removeButton = view.findViewById(R.id.removeAction);
            holder.removeButton.setOnClickListener(new ItemActionListener(this, 0));
            holder.copyButton = view.findViewById(R.id.copyAction);
            holder.copyButton.setOnClickListener(new ItemActionListener(this, 1));
            holder.colorButton.setOnClickListener(new ItemButtonListener(this, 2));
            holder.grayButton.setOnClickListener(new ItemButtonListener(this, 3));
            holder.actionButton = view.findViewById(R.id.action);
            holder.actionButton.setOnClickListener(new ItemButtonListener(this, 4));
            holder.actionButton.setImageAlpha(128);

            view.setTag(holder);
        } else {
// ConvertView を再利用
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        }

        // The tags must be set before the number text below, because setText fires the
        // NumberTextWatcher, which reads the position from the field's tag.
        position = adjustPosition(position);

        holder.numberInput.setTag(position);
        holder.incrementButton.setTag(position);
        holder.decrementButton.setTag(position);
        holder.removeButton.setTag(position);
        holder.copyButton.setTag(position);
        holder.colorButton.setTag(position);
        holder.grayButton.setTag(position);
        holder.actionButton.setTag(position);

        // Thumbnails are decoded from disk at 100×100 on every bind; for colorScale 2 a grey copy
        // is shown with the grey button, otherwise the colour button.
        if (2 == this.storage.getItem(position).colorScale) {
            holder.imageView.setImageBitmap(ImageStorage.toGrayscale(this.storage.loadScaledBitmap(position, new Size(100, 100))));
            holder.colorButton.setVisibility(View.GONE);
            holder.grayButton.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setImageBitmap(this.storage.loadScaledBitmap(position, new Size(100, 100)));
            holder.grayButton.setVisibility(View.GONE);
            holder.colorButton.setVisibility(View.VISIBLE);
        }

        final float sh = this.storage.getItem(position).sizeMm.getHeight();
        final float sw = this.storage.getItem(position).sizeMm.getWidth();
        // A dimension whose fractional part is under 0.01 is shown as an integer, so 35.0 appears
        // as "35" and 24.5 as "24.5"; height is passed before width.
        holder.sizeText.setText(String.format(this.context.getString(R.string.item_psize),
                (sh % 1f < 0.01f) ? ("" + (int) sh) : ("" + sh),
                (sw % 1f < 0.01f) ? ("" + (int) sw) : ("" + sw)
        ));
        final String dateText = DateUtils.formatDateTime(this.context, this.storage.getItem(position).date.getTime(),
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NUMERIC_DATE);
        holder.dateText.setText(dateText);

        final String numSrc = String.valueOf(this.storage.getItem(position).number);
        // The stored number already equals this text, so the watcher's comparison finds no change
        // and starts no task during binding.
        holder.numberInput.setText(numSrc);

        return view;
    }
}
