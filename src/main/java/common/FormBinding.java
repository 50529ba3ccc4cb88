/*
 * Groups the views of a form screen so callers reach each one through a typed field instead of
 * looking it up. The constructor takes the root container followed by every child view and stores
 * each in a final field; getRoot hands back the root as a plain View. Nothing is inflated, created
 * or checked here, and no state changes after construction, so the binding is only a set of
 * references fixed at the moment it is built.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FormBinding implements RootViewProvider {
    /**
     * Root container, private unlike every other view; callers reach it only through getRoot,
     * which widens it to View.
     */
    private ContainerLayout rootView;

    /**
     * Parameters come in a fixed order: root, header, button, check boxes, panels, image views,
     * further panels and rows, then every text view. Adjacent parameters often share a type, so
     * swapping two arguments compiles silently and binds the wrong view; no argument is checked
     * for null.
     */
    public FormBinding(
            ContainerLayout rootView,

                    HeaderView headerView,
                Button saveButton,
                CheckBox checkBoxOne,
                CheckBox checkBoxTwo,
                ContainerLayout panelOne,
                ContainerLayout panelTwo,
                ContainerLayout panelThree,
                ImageView iconOne,
                ImageView iconTwo,
                ImageView iconThree,
                ImageView iconFour,
                ImageView iconFive,
                ImageView iconSix,
                ImageView iconSeven,
                ContainerLayout panelFour,
                LinearLayout rowOne,
                LinearLayout rowTwo,
                ContainerLayout panelFive,
                ContainerLayout panelSix,
                ContainerLayout panelSeven,
                ContainerLayout panelEight,
                        TextView titleText,
                        TextView subtitleText,
                        TextView priceText,
                        TextView amountText,
                        TextView labelOne,
                        TextView labelTwo,
                        TextView labelThree,
                        TextView statusText,
                        TextView dateText,
                        TextView labelFour,
                        TextView labelFive,
                        TextView labelSix,
                        TextView labelSeven,
                        TextView labelEight,
                        TextView amountLabel,
                        TextView feeText,
                        TextView phoneText,
                        TextView addressText,
                        TextView cityText,
                        TextView districtText,
                        TextView postalText,
                        TextView countryText,
                        TextView provinceText,
                        TextView notesText,
                        TextView fieldOne,
                        TextView fieldTwo,
                        TextView fieldThree,
                        TextView fieldFour,
                        TextView fieldFive,
                        TextView fieldSix) {
            // Each final field must be assigned exactly once here, so adding a field means adding
            // both a parameter and an assignment, or the class will not compile.
            this.rootView = rootView;
                    this.headerView = headerView;
                this.saveButton = saveButton;
                this.checkBoxOne = checkBoxOne;
                this.checkBoxTwo = checkBoxTwo;
                this.panelOne = panelOne;
                this.panelTwo = panelTwo;
                this.panelThree = panelThree;
                this.iconOne = iconOne;
                this.iconTwo = iconTwo;
                this.iconThree = iconThree;
                this.iconFour = iconFour;
                this.iconFive = iconFive;
                this.iconSix = iconSix;
                this.iconSeven = iconSeven;
                this.panelFour = panelFour;
                this.rowOne = rowOne;
                this.rowTwo = rowTwo;
                this.panelFive = panelFive;
                this.panelSix = panelSix;
                this.panelSeven = panelSeven;
                this.panelEight = panelEight;
                    this.titleText = titleText;
                    this.subtitleText = subtitleText;
                    this.priceText = priceText;
                    this.amountText = amountText;
                    this.labelOne = labelOne;
                    this.labelTwo = labelTwo;
                    this.labelThree = labelThree;
                    this.statusText = statusText;
                    this.dateText = dateText;
                    this.labelFour = labelFour;
                    this.labelFive = labelFive;
                    this.labelSix = labelSix;
                    this.labelSeven = labelSeven;
                    this.labelEight = labelEight;
                    this.amountLabel = amountLabel;
                    this.feeText = feeText;
                    this.phoneText = phoneText;
                    this.addressText = addressText;
                    this.cityText = cityText;
                    this.districtText = districtText;
                    this.postalText = postalText;
                    this.countryText = countryText;
                    this.provinceText = provinceText;
                    this.notesText = notesText;
                    this.fieldOne = fieldOne;
                    this.fieldTwo = fieldTwo;
                    this.fieldThree = fieldThree;
                    this.fieldFour = fieldFour;
                    this.fieldFive = fieldFive;
                    this.fieldSix = fieldSix;
                    }

    @Override

    public final View getRoot() {
        // Returns the same container that was passed to the constructor.
        return rootView;
    }

                /**
                 * Public final view references follow; each is set once by the constructor and
                 * never reassigned, so callers may hold on to them but cannot swap a view in.
                 */
                public final HeaderView headerView;
                public final Button saveButton;
                /**
                 * The binding neither reads nor listens to the check boxes' checked state; it only
                 * exposes the views.
                 */
                public final CheckBox checkBoxOne;
                public final CheckBox checkBoxTwo;
                /**
                 * Panels are split around the image and row fields, matching the constructor's
                 * parameter order rather than any grouping by type.
                 */
                public final ContainerLayout panelOne;
                public final ContainerLayout panelTwo;
                public final ContainerLayout panelThree;
                /**
                 * Image views, declared in the same order as their constructor parameters.
                 */
                public final ImageView iconOne;
                public final ImageView iconTwo;
                public final ImageView iconThree;
                public final ImageView iconFour;
                public final ImageView iconFive;
                public final ImageView iconSix;
                public final ImageView iconSeven;
                public final ContainerLayout panelFour;
                /**
                 * Rows are typed as the platform LinearLayout, unlike the panels, which use
                 * ContainerLayout.
                 */
                public final LinearLayout rowOne;
                public final LinearLayout rowTwo;
                public final ContainerLayout panelFive;
                public final ContainerLayout panelSix;
                public final ContainerLayout panelSeven;
                public final ContainerLayout panelEight;
                    /**
                     * Text views are only exposed; this class does no formatting of prices,
                     * amounts, fees or dates.
                     */
                    public final TextView titleText;
                    public final TextView subtitleText;
                    public final TextView priceText;
                    public final TextView amountText;
                    public final TextView labelOne;
                    public final TextView labelTwo;
                    public final TextView labelThree;
                    /**
                     * Status and date views sit between the numbered labels, mirroring their place
                     * in the constructor's run of text views.
                     */
                    public final TextView statusText;
                    public final TextView dateText;
                    public final TextView labelFour;
                    public final TextView labelFive;
                    public final TextView labelSix;
                    public final TextView labelSeven;
                    public final TextView labelEight;
                    /**
                     * amountLabel is a field distinct from amountText, and the constructor
                     * receives the two far apart, so mixing up their arguments is an easy mistake.
                     */
                    public final TextView amountLabel;
                    public final TextView feeText;
                    /**
                     * Address-related text views, kept in the constructor's order from phone to
                     * province.
                     */
                    public final TextView phoneText;
                    public final TextView addressText;
                    public final TextView cityText;
                    public final TextView districtText;
                    public final TextView postalText;
                    public final TextView countryText;
                    public final TextView provinceText;
                    public final TextView notesText;
                    /**
                     * Numbered fields close the parameter list; their position in the constructor,
                     * not their names, decides which view each receives.
                     */
                    public final TextView fieldOne;
                    public final TextView fieldTwo;
                    public final TextView fieldThree;
                    public final TextView fieldFour;
                    public final TextView fieldFive;
                    public final TextView fieldSix;
    }
