/*
 * Shows a result screen whose title, description, icon and button label come from the launching
 * intent's extras, and sends the user home when that button is tapped. Each view is found through
 * findView, which caches lookups by id.
 */
package id.melsano.ui.portofolio.sbn.redemption;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.core.base.BaseActivity;
import id.melsano.core.util.NavigationKt;

import id.melsano.R;

import java.util.HashMap;

public final class SuccessRedempActivity extends BaseActivity {
   public String title;
   public String desc;
   public Integer iconRes;
   public String action;
   public HashMap viewCache;

   public SuccessRedempActivity() {
      super(R.layout.activity_success_redemp);
   }

   @Override
   public void onCreateContent(Bundle bundle) {
      Intent intent = this.getIntent();
      String text;
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            // getString returns null for an absent key, and a null field leaves that view with
            // whatever the layout set.
            this.title = extras.getString("success_title");
            this.desc = extras.getString("success_desc");
            // getInt returns 0 for a missing key, so iconRes is non-null whenever extras exist and
            // stays null only when there are no extras.
            this.iconRes = extras.getInt("success_icon");
            this.action = extras.getString("success_action");
         }
      }

      text = this.title;
      if (text != null) {
         TextView titleView = (TextView) this.findView(id.melsano.R.id.tv_title);
         titleView.setText(text);
      }

      text = this.desc;
      if (text != null) {
         TextView descView = (TextView) this.findView(id.melsano.R.id.tv_desc);
         descView.setText(text);
      }

      Integer icon = this.iconRes;
      if (icon != null) {
         int iconValue = icon;
         ((ImageView) this.findView(id.melsano.R.id.imv_icon)).setBackgroundResource(iconValue);
      }

      text = this.action;
      if (text != null) {
         // This is also the button that setupListeners wires to navigate home, so the label set
         // here sits on the home action.
         Button actionButton = (Button) this.findView(id.melsano.R.id.btn_goto_portofolio);
         actionButton.setText(text);
      }

   }

   @Override
   public void setupListeners(Bundle bundle) {
      Button button = (Button) this.findView(id.melsano.R.id.btn_goto_portofolio);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            NavigationKt.navigateToHome(SuccessRedempActivity.this);
         }
      });
   }

   /**
    * Each view is looked up once and kept in viewCache, keyed by its boxed id, and the map is
    * created on first use. A null result is stored but reads back as null, so a missing id is
    * searched again on every call.
    */
   public View findView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }
}
