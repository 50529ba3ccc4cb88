/*
 * Exposes the views of one inflated layout through typed public fields, and only the static
 * inflate method builds it because the constructor is private. inflate inflates the layout with no
 * parent, then looks up 52 child ids in a fixed order, turning the app bar view into an
 * AppBarHolder. When every lookup succeeds it hands 28 of the results plus the root to the
 * constructor; the other 24 views must exist but are not kept. When any lookup returns null it
 * stops and throws a NullPointerException whose message carries the resource name of the first
 * missing view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.melsano.R;

public final class PaymentInstructionBinding implements ViewBindingHolder {
  /**
   * Not the raw app_bar view: inflate passes that view through AppBarHolder.bind and stores the
   * holder it returns here.
   */
  public final AppBarHolder appBar;

  /**
   * The field order here differs from the constructor's parameter order, so match fields to
   * arguments by name when editing either.
   */
  public final ContainerView containerBreadcrumb;

  /**
   * Bound from the btn_to_portofolio id, spelled as in the resource name.
   */
  public final Button btnToPortofolio;

  /**
   * Only the "other" set has a CardHolder; the atm and teller sets have no matching card field.
   */
  public final CardHolder cardPaymentOther;

  /**
   * One of three parallel sets named atm, teller and other; each set has a LinearLayout container,
   * an expand and a hide ImageView, a ContainerView under layout_expand_* and a RecyclerView.
   */
  public final LinearLayout containerPaymentAtm;

  public final LinearLayout containerPaymentTeller;

  /**
   * Belongs to the "other" set even though it is declared between the teller container and the
   * image fields; its atm and teller counterparts are declared further down.
   */
  public final ContainerView layoutExpandOther;

  /**
   * Each set has its own expand and hide ImageView, found under imv_expand_* and imv_hide_*
   * respectively; inflate requires all six.
   */
  public final ImageView imvExpandAtm;

  public final ImageView imvExpandOther;

  public final ImageView imvExpandTeller;

  public final ImageView imvHideAtm;

  public final ImageView imvHideOther;

  public final ImageView imvHideTeller;

  public final LinearLayout containerPaymentOther;

  public final ContainerView layoutExpandAtm;

  /**
   * Has no expand, hide or list companion in this class; the merchant icon and title views that
   * inflate checks are not kept.
   */
  public final ContainerView layoutMerchant;

  public final ContainerView layoutExpandTeller;

  /**
   * Stored exactly as found; no adapter or layout manager is set on any of the three lists in this
   * class.
   */
  public final RecyclerView rvAtm;

  public final RecyclerView rvOther;

  public final RecyclerView rvTeller;

  /**
   * textDescPayment and textTitlePayment come from text_desc_payment and text_title_payment; every
   * other text_* view that inflate finds is checked but not stored.
   */
  public final TextView textDescPayment;

  public final TextView textTitlePayment;

  /**
   * The six tv* fields come from tv_* ids. For tvOrderQuota, tvRemainingTime, tvSbnId and
   * tvTransferAmount the layout also has text_order_quota, text_remaining_time, text_sbn_id and
   * text_transfer_amount, which inflate only checks for presence; these fields hold the tv_* ones.
   */
  public final TextView tvBilling;

  public final TextView tvCopyBilling;

  public final TextView tvOrderQuota;

  public final TextView tvRemainingTime;

  public final TextView tvSbnId;

  public final TextView tvTransferAmount;

  /**
   * Private and non-final, yet only the constructor assigns it; callers see it as a plain View
   * through getRoot.
   */
  private ContainerView root;

  /**
   * Returns the inflated top-level view, which inflate leaves unattached to any parent.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Private, so inflate is the only shown way to build an instance, and every view argument except
   * appBar has been checked non-null before this runs.
   */
  private PaymentInstructionBinding(ContainerView root, AppBarHolder appBar,
      Button btnToPortofolio, CardHolder cardPaymentOther,
      ContainerView containerBreadcrumb, LinearLayout containerPaymentAtm,
      LinearLayout containerPaymentOther, LinearLayout containerPaymentTeller,
      ImageView imvExpandAtm, ImageView imvExpandOther,
      ImageView imvExpandTeller, ImageView imvHideAtm,
      ImageView imvHideOther, ImageView imvHideTeller,
      ContainerView layoutExpandAtm, ContainerView layoutExpandOther,
      ContainerView layoutExpandTeller, ContainerView layoutMerchant,
      RecyclerView rvAtm, RecyclerView rvOther,
      RecyclerView rvTeller, TextView textDescPayment,
      TextView textTitlePayment, TextView tvBilling,
      TextView tvCopyBilling, TextView tvOrderQuota,
      TextView tvRemainingTime, TextView tvSbnId,
      TextView tvTransferAmount) {
    // Plain stores with no checks; the argument order in inflate's call must match exactly, since
    // many neighbouring parameters share a type and a swap would still compile.
    this.root = root;
    this.appBar = appBar;
    this.btnToPortofolio = btnToPortofolio;
    this.cardPaymentOther = cardPaymentOther;
    this.containerBreadcrumb = containerBreadcrumb;
    this.containerPaymentAtm = containerPaymentAtm;
    this.containerPaymentOther = containerPaymentOther;
    this.containerPaymentTeller = containerPaymentTeller;
    this.imvExpandAtm = imvExpandAtm;
    this.imvExpandOther = imvExpandOther;
    this.imvExpandTeller = imvExpandTeller;
    this.imvHideAtm = imvHideAtm;
    this.imvHideOther = imvHideOther;
    this.imvHideTeller = imvHideTeller;
    this.layoutExpandAtm = layoutExpandAtm;
    this.layoutExpandOther = layoutExpandOther;
    this.layoutExpandTeller = layoutExpandTeller;
    this.layoutMerchant = layoutMerchant;
    this.rvAtm = rvAtm;
    this.rvOther = rvOther;
    this.rvTeller = rvTeller;
    this.textDescPayment = textDescPayment;
    this.textTitlePayment = textTitlePayment;
    this.tvBilling = tvBilling;
    this.tvCopyBilling = tvCopyBilling;
    this.tvOrderQuota = tvOrderQuota;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSbnId = tvSbnId;
    this.tvTransferAmount = tvTransferAmount;
  }

  /**
   * Builds the binding from a fresh inflation, or throws NullPointerException if any of the 52
   * looked-up ids is missing from the layout.
   */
  public static PaymentInstructionBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, attached to nothing;
    // the caller must add getRoot to a hierarchy, and the root's XML layout_ attributes are not
    // turned into LayoutParams here.
    View rootView = inflater.inflate(2131558448, null, false);
    // Every required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    View app_bar;
    // Before each lookup id is set to the id being searched, so if that lookup returns null, id
    // already names the missing view when control falls out to the throw.
    id = R.id.app_bar;
    app_bar = ViewFinder.find(id, rootView);
    if (app_bar != null) {
      // bind runs only after the null check, and only the holder it returns is kept; the raw
      // app_bar view is not stored.
      AppBarHolder appBar = AppBarHolder.bind(app_bar);
      // border_recap is the first of 24 views that must exist but are not stored; its local is
      // used only for the null check.
      id = R.id.border_recap;
      View border_recap = ViewFinder.find(id, rootView);
      if (border_recap != null) {
        id = R.id.btn_to_portofolio;
        // The same ViewFinder.find call is assigned to a Button here and to CardHolder,
        // LinearLayout, ImageView, ContainerView, ProgressBar, RecyclerView and TextView locals
        // below.
        Button btnToPortofolio = ViewFinder.find(id, rootView);
        if (btnToPortofolio != null) {
          id = R.id.card_payment_other;
          CardHolder cardPaymentOther = ViewFinder.find(id, rootView);
          if (cardPaymentOther != null) {
            id = R.id.container_breadcrumb;
            ContainerView containerBreadcrumb = ViewFinder.find(id, rootView);
            if (containerBreadcrumb != null) {
              id = R.id.container_payment_atm;
              // The atm, other and teller containers are checked in that order; a layout missing
              // several of them reports only the first one found missing.
              LinearLayout containerPaymentAtm = ViewFinder.find(id, rootView);
              if (containerPaymentAtm != null) {
                id = R.id.container_payment_other;
                LinearLayout containerPaymentOther = ViewFinder.find(id, rootView);
                if (containerPaymentOther != null) {
                  id = R.id.container_payment_teller;
                  LinearLayout containerPaymentTeller = ViewFinder.find(id, rootView);
                  if (containerPaymentTeller != null) {
                    id = R.id.imv_arrow;
                    // imv_arrow must exist but is not kept. Its if has no else, so a failure here
                    // relies on id still holding R.id.imv_arrow.
                    ImageView imvArrow = ViewFinder.find(id, rootView);
                    if (imvArrow != null) {
                      id = R.id.imv_expand_atm;
                      // The expand icons are checked atm, other, teller, then the hide icons in
                      // the same order; all six are passed to the constructor.
                      ImageView imvExpandAtm = ViewFinder.find(id, rootView);
                      if (imvExpandAtm != null) {
                        id = R.id.imv_expand_other;
                        ImageView imvExpandOther = ViewFinder.find(id, rootView);
                        if (imvExpandOther != null) {
                          id = R.id.imv_expand_teller;
                          ImageView imvExpandTeller = ViewFinder.find(id, rootView);
                          if (imvExpandTeller != null) {
                            id = R.id.imv_hide_atm;
                            ImageView imvHideAtm = ViewFinder.find(id, rootView);
                            if (imvHideAtm != null) {
                              id = R.id.imv_hide_other;
                              ImageView imvHideOther = ViewFinder.find(id, rootView);
                              if (imvHideOther != null) {
                                id = R.id.imv_hide_teller;
                                // From imv_hide_teller inward no level has an else branch, so
                                // every later failure reports the id assigned just before its
                                // lookup.
                                ImageView imvHideTeller = ViewFinder.find(id, rootView);
                                if (imvHideTeller != null) {
                                  id = R.id.imv_icon_atm;
                                  // The five imv_icon_* views (atm, merchant, other, teller, time)
                                  // and imv_show_hide_recap after them are required but not stored
                                  // in the binding.
                                  ImageView imvIconAtm = ViewFinder.find(id, rootView);
                                  if (imvIconAtm != null) {
                                    id = R.id.imv_icon_merchant;
                                    ImageView imvIconMerchant = ViewFinder.find(id, rootView);
                                    if (imvIconMerchant != null) {
                                      id = R.id.imv_icon_other;
                                      ImageView imvIconOther = ViewFinder.find(id, rootView);
                                      if (imvIconOther != null) {
                                        id = R.id.imv_icon_teller;
                                        ImageView imvIconTeller = ViewFinder.find(id, rootView);
                                        if (imvIconTeller != null) {
                                          id = R.id.imv_icon_time;
                                          ImageView imvIconTime = ViewFinder.find(id, rootView);
                                          if (imvIconTime != null) {
                                            id = R.id.imv_show_hide_recap;
                                            ImageView imvShowHideRecap = ViewFinder.find(id, rootView);
                                            if (imvShowHideRecap != null) {
                                              id = R.id.layout_expand_atm;
                                              // The three layout_expand_* containers and
                                              // layout_merchant are all kept as ContainerView
                                              // fields.
                                              ContainerView layoutExpandAtm = ViewFinder.find(id, rootView);
                                              if (layoutExpandAtm != null) {
                                                id = R.id.layout_expand_other;
                                                ContainerView layoutExpandOther = ViewFinder.find(id, rootView);
                                                if (layoutExpandOther != null) {
                                                  id = R.id.layout_expand_teller;
                                                  ContainerView layoutExpandTeller = ViewFinder.find(id, rootView);
                                                  if (layoutExpandTeller != null) {
                                                    id = R.id.layout_merchant;
                                                    ContainerView layoutMerchant = ViewFinder.find(id, rootView);
                                                    if (layoutMerchant != null) {
                                                      id = R.id.progress_bar;
                                                      // progress_bar must be present but no field holds
                                                      // it; reaching it would need a lookup through
                                                      // getRoot.
                                                      ProgressBar progressBar = ViewFinder.find(id, rootView);
                                                      if (progressBar != null) {
                                                        id = R.id.rv_atm;
                                                        // rv_atm, rv_other and rv_teller are looked up in
                                                        // the same atm, other, teller order as the
                                                        // containers above.
                                                        RecyclerView rvAtm = ViewFinder.find(id, rootView);
                                                        if (rvAtm != null) {
                                                          id = R.id.rv_other;
                                                          RecyclerView rvOther = ViewFinder.find(id, rootView);
                                                          if (rvOther != null) {
                                                            id = R.id.rv_teller;
                                                            RecyclerView rvTeller = ViewFinder.find(id, rootView);
                                                            if (rvTeller != null) {
                                                              id = R.id.text_desc_payment;
                                                              // text_desc_payment is kept; of the sixteen text_*
                                                              // lookups that follow, up to text_transfer_amount,
                                                              // only text_title_payment is kept.
                                                              TextView textDescPayment = ViewFinder.find(id, rootView);
                                                              if (textDescPayment != null) {
                                                                id = R.id.text_howto_payment_atm;
                                                                TextView textHowtoPaymentAtm = ViewFinder.find(id, rootView);
                                                                if (textHowtoPaymentAtm != null) {
                                                                  id = R.id.text_howto_payment_teller;
                                                                  TextView textHowtoPaymentTeller = ViewFinder.find(id, rootView);
                                                                  if (textHowtoPaymentTeller != null) {
                                                                    id = R.id.text_order_quota;
                                                                    // Checked only; the tvOrderQuota field is filled
                                                                    // from tv_order_quota further down, and the same
                                                                    // split applies to text_remaining_time, text_sbn_id
                                                                    // and text_transfer_amount.
                                                                    TextView textOrderQuota = ViewFinder.find(id, rootView);
                                                                    if (textOrderQuota != null) {
                                                                      id = R.id.text_order_recap;
                                                                      TextView textOrderRecap = ViewFinder.find(id, rootView);
                                                                      if (textOrderRecap != null) {
                                                                        id = R.id.text_remaining_time;
                                                                        TextView textRemainingTime = ViewFinder.find(id, rootView);
                                                                        if (textRemainingTime != null) {
                                                                          id = R.id.text_sbn_id;
                                                                          TextView textSbnId = ViewFinder.find(id, rootView);
                                                                          if (textSbnId != null) {
                                                                            id = R.id.text_title_atm;
                                                                            TextView textTitleAtm = ViewFinder.find(id, rootView);
                                                                            if (textTitleAtm != null) {
                                                                              id = R.id.text_title_desc_atm;
                                                                              TextView textTitleDescAtm = ViewFinder.find(id, rootView);
                                                                              if (textTitleDescAtm != null) {
                                                                                id = R.id.text_title_desc_merchant;
                                                                                TextView textTitleDescMerchant = ViewFinder.find(id, rootView);
                                                                                if (textTitleDescMerchant != null) {
                                                                                  id = R.id.text_title_desc_other;
                                                                                  TextView textTitleDescOther = ViewFinder.find(id, rootView);
                                                                                  if (textTitleDescOther != null) {
                                                                                    id = R.id.text_title_desc_teller;
                                                                                    TextView textTitleDescTeller = ViewFinder.find(id, rootView);
                                                                                    if (textTitleDescTeller != null) {
                                                                                      id = R.id.text_title_merchant;
                                                                                      TextView textTitleMerchant = ViewFinder.find(id, rootView);
                                                                                      if (textTitleMerchant != null) {
                                                                                        id = R.id.text_title_other;
                                                                                        TextView textTitleOther = ViewFinder.find(id, rootView);
                                                                                        if (textTitleOther != null) {
                                                                                          id = R.id.text_title_payment;
                                                                                          // The only text_title_* view that reaches the
                                                                                          // binding; the atm, merchant, other and teller
                                                                                          // titles and their desc views are only checked.
                                                                                          TextView textTitlePayment = ViewFinder.find(id, rootView);
                                                                                          if (textTitlePayment != null) {
                                                                                            id = R.id.text_title_teller;
                                                                                            TextView textTitleTeller = ViewFinder.find(id, rootView);
                                                                                            if (textTitleTeller != null) {
                                                                                              id = R.id.text_transfer_amount;
                                                                                              // Last text_* lookup; the six tv_* lookups that
                                                                                              // follow are all stored.
                                                                                              TextView textTransferAmount = ViewFinder.find(id, rootView);
                                                                                              if (textTransferAmount != null) {
                                                                                                id = R.id.tv_billing;
                                                                                                // Example: if tv_billing were absent, 46 lookups
                                                                                                // would already have passed, id would hold
                                                                                                // R.id.tv_billing, and the thrown message would name
                                                                                                // that id.
                                                                                                TextView tvBilling = ViewFinder.find(id, rootView);
                                                                                                if (tvBilling != null) {
                                                                                                  id = R.id.tv_copy_billing;
                                                                                                  TextView tvCopyBilling = ViewFinder.find(id, rootView);
                                                                                                  if (tvCopyBilling != null) {
                                                                                                    id = R.id.tv_order_quota;
                                                                                                    TextView tvOrderQuota = ViewFinder.find(id, rootView);
                                                                                                    if (tvOrderQuota != null) {
                                                                                                      id = R.id.tv_remaining_time;
                                                                                                      TextView tvRemainingTime = ViewFinder.find(id, rootView);
                                                                                                      if (tvRemainingTime != null) {
                                                                                                        id = R.id.tv_sbn_id;
                                                                                                        TextView tvSbnId = ViewFinder.find(id, rootView);
                                                                                                        if (tvSbnId != null) {
                                                                                                          id = R.id.tv_transfer_amount;
                                                                                                          // Last lookup; only when all 52 have returned
                                                                                                          // non-null does control reach the constructor.
                                                                                                          TextView tvTransferAmount = ViewFinder.find(id, rootView);
                                                                                                          if (tvTransferAmount != null) {
                                                                                                            // The cast requires the layout's root to be a
                                                                                                            // ContainerView; any other root type fails here with
                                                                                                            // ClassCastException rather than with the
                                                                                                            // missing-view message.
                                                                                                            return new PaymentInstructionBinding((ContainerView) rootView, appBar, btnToPortofolio, cardPaymentOther, containerBreadcrumb, containerPaymentAtm, containerPaymentOther, containerPaymentTeller, imvExpandAtm, imvExpandOther, imvExpandTeller, imvHideAtm, imvHideOther, imvHideTeller, layoutExpandAtm, layoutExpandOther, layoutExpandTeller, layoutMerchant, rvAtm, rvOther, rvTeller, textDescPayment, textTitlePayment, tvBilling, tvCopyBilling, tvOrderQuota, tvRemainingTime, tvSbnId, tvTransferAmount);
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              } else {
                                // Each else branch from here outward stores the id of the lookup
                                // that failed at its level, the same value id already held, so the
                                // message is the same either way.
                                id = R.id.imv_hide_other;
                              }
                            } else {
                              id = R.id.imv_hide_atm;
                            }
                          } else {
                            id = R.id.imv_expand_teller;
                          }
                        } else {
                          id = R.id.imv_expand_other;
                        }
                      } else {
                        id = R.id.imv_expand_atm;
                      }
                    }
                  } else {
                    id = R.id.container_payment_teller;
                  }
                } else {
                  id = R.id.container_payment_other;
                }
              } else {
                id = R.id.container_payment_atm;
              }
            } else {
              id = R.id.container_breadcrumb;
            }
          } else {
            id = R.id.card_payment_other;
          }
        } else {
          id = R.id.btn_to_portofolio;
        }
      } else {
        id = R.id.border_recap;
      }
    } else {
      // Reached when the very first lookup fails; nothing has been bound yet and AppBarHolder.bind
      // is never called.
      id = R.id.app_bar;
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, ending
    // for example in id/tv_billing, so the message names the view rather than a number.
    String name = rootView.getResources().getResourceName(id);
    String message = "Missing required view with ID: ".concat(name);
    // The exception leaves inflate without a binding, and nothing else refers to rootView
    // afterwards.
    throw new NullPointerException(message);
  }
}
