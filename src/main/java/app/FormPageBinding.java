/*
 * Collects the views of a form screen into public fields. These are a header and action button,
 * four form items, three Material text input layouts, and a grid of entries, each made of an icon,
 * often a label and a wrapping layout. They also include a three-option radio group and start and
 * end icons. The constructor stores each reference it receives without checks, and getRoot returns
 * the outer LinearLayout, which is the view to attach to a parent or window.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormPageBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout rather than the ContainerLayout used by the detail and
     * action panel bindings, so any code that casts the result of getRoot must use the type that
     * matches this binding.
     */
    private LinearLayout rootView;
    public final HeaderLayout headerLayout;
    public final Button actionButton;
    public final FormItemView firstItem;
    public final FormItemView secondItem;
    public final FormItemView thirdItem;
    public final FormItemView fourthItem;
    /**
     * Each TextInputLayout wraps its own edit field. The editable text is reached through that
     * layout, since this class has no separate field for it.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    /**
     * Icons, labels and layouts line up by suffix; for example, iconAll, labelAll and layoutAll
     * belong to one entry. Notice, MoneyDetail and AccountDetail have an icon and a layout but no
     * label field, and iconMore has neither.
     */
    public final ImageView iconAll;
    public final ImageView iconRecent;
    public final ImageView iconFavorite;
    public final ImageView iconMine;
    public final ImageView iconSetting;
    public final ImageView iconCheckAll;
    public final ImageView iconCheck;
    public final ImageView iconRecords;
    public final ImageView iconProgress;
    public final ImageView iconNotice;
    public final ImageView iconMoneyDetail;
    public final ImageView iconAccountDetail;
    public final ImageView iconMore;
    public final TextView labelAll;
    public final TextView labelRecent;
    public final TextView labelFavorite;
    public final TextView labelMine;
    public final TextView labelSetting;
    public final TextView labelCheckAll;
    public final TextView labelCheck;
    public final TextView labelRecords;
    public final TextView labelProgress;
    public final LinearLayout layoutAll;
    public final LinearLayout layoutRecent;
    /**
     * Entries Favorite through Check are wrapped in ContainerLayout and the rest in LinearLayout.
     * Code that handles all entry layouts alike should rely only on what both types share, such as
     * View.
     */
    public final ContainerLayout layoutFavorite;
    public final ContainerLayout layoutMine;
    public final ContainerLayout layoutSetting;
    public final ContainerLayout layoutCheckAll;
    public final ContainerLayout layoutCheck;
    public final LinearLayout layoutRecords;
    public final LinearLayout layoutProgress;
    public final LinearLayout layoutNotice;
    public final LinearLayout layoutMoneyDetail;
    public final LinearLayout layoutAccountDetail;
    /**
     * The group alone is enough to find out which of the three options is checked, through its
     * checked-id accessor.
     */
    public final RadioGroup optionGroup;
    public final RadioButton optionAll;
    public final RadioButton optionRecent;
    public final RadioButton optionFavorite;
    public final ImageView startIcon;
    public final ImageView endIcon;

    @Override
    public final View getRoot() {
        // Returns the stored LinearLayout widened to View.
        return this.rootView;
    }

    /**
     * Arguments map to fields purely by position. Because there are long runs of same-typed
     * parameters (thirteen ImageViews in a row, then nine TextViews), a misplaced argument
     * compiles and silently binds the wrong view. Add any new view at matching places in both the
     * field list and this parameter list.
     */
    public FormPageBinding(LinearLayout rootView, HeaderLayout headerLayout, Button actionButton, FormItemView firstItem, FormItemView secondItem, FormItemView thirdItem, FormItemView fourthItem, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, ImageView iconAll, ImageView iconRecent, ImageView iconFavorite, ImageView iconMine, ImageView iconSetting, ImageView iconCheckAll, ImageView iconCheck, ImageView iconRecords, ImageView iconProgress, ImageView iconNotice, ImageView iconMoneyDetail, ImageView iconAccountDetail, ImageView iconMore, TextView labelAll, TextView labelRecent, TextView labelFavorite, TextView labelMine, TextView labelSetting, TextView labelCheckAll, TextView labelCheck, TextView labelRecords, TextView labelProgress, LinearLayout layoutAll, LinearLayout layoutRecent, ContainerLayout layoutFavorite, ContainerLayout layoutMine, ContainerLayout layoutSetting, ContainerLayout layoutCheckAll, ContainerLayout layoutCheck, LinearLayout layoutRecords, LinearLayout layoutProgress, LinearLayout layoutNotice, LinearLayout layoutMoneyDetail, LinearLayout layoutAccountDetail, RadioGroup optionGroup, RadioButton optionAll, RadioButton optionRecent, RadioButton optionFavorite, ImageView startIcon, ImageView endIcon) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.iconAll = iconAll;
        this.iconRecent = iconRecent;
        this.iconFavorite = iconFavorite;
        this.iconMine = iconMine;
        this.iconSetting = iconSetting;
        this.iconCheckAll = iconCheckAll;
        this.iconCheck = iconCheck;
        this.iconRecords = iconRecords;
        this.iconProgress = iconProgress;
        this.iconNotice = iconNotice;
        this.iconMoneyDetail = iconMoneyDetail;
        this.iconAccountDetail = iconAccountDetail;
        this.iconMore = iconMore;
        this.labelAll = labelAll;
        this.labelRecent = labelRecent;
        this.labelFavorite = labelFavorite;
        this.labelMine = labelMine;
        this.labelSetting = labelSetting;
        this.labelCheckAll = labelCheckAll;
        this.labelCheck = labelCheck;
        this.labelRecords = labelRecords;
        this.labelProgress = labelProgress;
        this.layoutAll = layoutAll;
        this.layoutRecent = layoutRecent;
        this.layoutFavorite = layoutFavorite;
        this.layoutMine = layoutMine;
        this.layoutSetting = layoutSetting;
        this.layoutCheckAll = layoutCheckAll;
        this.layoutCheck = layoutCheck;
        this.layoutRecords = layoutRecords;
        this.layoutProgress = layoutProgress;
        this.layoutNotice = layoutNotice;
        this.layoutMoneyDetail = layoutMoneyDetail;
        this.layoutAccountDetail = layoutAccountDetail;
        this.optionGroup = optionGroup;
        this.optionAll = optionAll;
        this.optionRecent = optionRecent;
        this.optionFavorite = optionFavorite;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
