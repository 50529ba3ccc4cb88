/*
 * Shows a list of navigation items in a RecyclerView with three row kinds: header, text and image.
 * getItemViewType maps each item's class to code 1, 2 or 3. onCreateViewHolder inflates the
 * matching layout and wraps it in a binding and a holder. onBindViewHolder then hands the item at
 * that position to the holder.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import id.melsano.R;
import kotlin.NoWhenBranchMatchedException;

public final class ItemAdapter extends RecyclerView.Adapter {

    /**
     * This is the backing list for count, type and bind. After changing it, the adapter must be
     * notified before the RecyclerView shows the change.
     */
    public final ArrayList<NavItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // These codes must match getItemViewType: 1 gives a header row, 2 a text row, and any
        // other code falls through to the image row.
        switch (viewType) {
            case 1:
                View headerView = inflater.inflate(2131558659, parent, false);
                if (headerView == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root is the TextView itself.
                TextView headerText = (TextView) headerView;
                holder = new ItemViewHolder.Header(new HeaderRowBinding(headerText, headerText));
                break;
            case 2:
                View textView = inflater.inflate(2131558658, parent, false);
                if (textView == null) {
                    throw new NullPointerException("rootView");
                }
                TextView itemText = (TextView) textView;
                holder = new ItemViewHolder.Text(new TextRowBinding(itemText, itemText, 0));
                break;
            default:
                View imageRowView = inflater.inflate(2131558660, parent, false);
                // The image row's root is a FrameLayout holding the image. A missing itemImage
                // child fails fast, with its resource name in the message.
                ImageView imageView = (ImageView) imageRowView.findViewById(R.id.itemImage);
                if (imageView == null) {
                    String message = "Missing required view with ID: "
                            .concat(imageRowView.getResources().getResourceName(R.id.itemImage));
                    throw new NullPointerException(message);
                }
                FrameLayout layout = (FrameLayout) imageRowView;
                holder = new ItemViewHolder.Image(new ImageRowBinding(imageView, layout));
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        NavItem item = items.get(position);

        int result;
        // The type is chosen by subclass. For example, a NavItem.Text yields 2, which
        // onCreateViewHolder turns into a text row.
        if (item instanceof NavItem.Header) {
            result = 1;
        } else if (item instanceof NavItem.Text) {
            result = 2;
        } else if (item instanceof NavItem.Image) {
            result = 3;
        } else {
            // Any other NavItem subclass throws here rather than getting a default row.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
