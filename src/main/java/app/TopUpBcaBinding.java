/*
 * Keeps the views of a top-up screen rooted in a LinearLayout as fields. It searches no layout
 * itself: the constructor only stores the views it is handed, so the caller must find them first,
 * and the final fields stay fixed afterwards.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The RDL BCA top-up screen's views, as TopUpRdlBcaActivity.createBinding finds them. */
public final class TopUpBcaBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final Button btnCopy;
    public final ImageView imvBack, imvExpandAtm, imvExpandIbanking, imvExpandMbanking;
    public final LinearLayout layoutStepAtm, layoutStepIbanking, layoutStepMbanking;
    public final RecyclerView rvAtm, rvIbanking, rvMbanking;
    public final TextView textDescCallBca, tvAccountHolder, tvAccountNumber, tvBalance;

    /**
     * Several parameters share a type (four ImageViews, three LinearLayouts, three RecyclerViews,
     * four TextViews), so passing two of them in swapped order still compiles and silently wires
     * the wrong view.
     */
    public TopUpBcaBinding(LinearLayout rootView, Button btnCopy, ImageView imvBack, ImageView imvExpandAtm,
            ImageView imvExpandIbanking, ImageView imvExpandMbanking, LinearLayout layoutStepAtm,
            LinearLayout layoutStepIbanking, LinearLayout layoutStepMbanking, RecyclerView rvAtm,
            RecyclerView rvIbanking, RecyclerView rvMbanking, TextView textDescCallBca, TextView tvAccountHolder,
            TextView tvAccountNumber, TextView tvBalance) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.imvBack = imvBack;
        this.imvExpandAtm = imvExpandAtm;
        this.imvExpandIbanking = imvExpandIbanking;
        this.imvExpandMbanking = imvExpandMbanking;
        this.layoutStepAtm = layoutStepAtm;
        this.layoutStepIbanking = layoutStepIbanking;
        this.layoutStepMbanking = layoutStepMbanking;
        this.rvAtm = rvAtm;
        this.rvIbanking = rvIbanking;
        this.rvMbanking = rvMbanking;
        this.textDescCallBca = textDescCallBca;
        this.tvAccountHolder = tvAccountHolder;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBalance = tvBalance;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
