/*
 * Shows a single-column list of cards fetched page by page from the server through Load_OneImages,
 * and opens engagement_form for the card the user taps. Each successful page is appended to items
 * and pageItems and advances the page counter. A scroll listener asks for the next page after a
 * 500 ms delay until an empty page sets noMoreData. A tap reports a view, copies the card's
 * backgrounds, colours, font paths and design number into static confige fields, then shows an
 * interstitial and starts the form once it is dismissed. A bottom banner is loaded only when the
 * ad preference is "1". onCreate must call setContentView before initview, because initview looks
 * up views and starts the first request.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.ADModuleManager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.MyApplication;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.AppConstants;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.EndlessRecyclerViewScrollListener1;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Item_OneImages;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Load_OneImages;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Methods;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.OneImagesListener;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.adapter.Adapter_Image_Greeting;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engagement_MainActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.apache.commons.lang3.ArrayUtils;

public class engagement_card_list extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * items holds every card loaded so far, in display order, and the click handler indexes it by
     * adapter position. pageItems receives the same cards, and both list objects are handed to the
     * adapter.
     */
    public ArrayList<Item_OneImages> items, pageItems;
    public Methods methods;
    /**
     * Static, so the tapped card's id stays readable after this screen has started
     * engagement_form.
     */
    public static String downloadID;
    /**
     * isReloading stays false until the first scroll-triggered load, and from then on setAdapter
     * refreshes the existing adapter. noMoreData becomes true when a page comes back empty, which
     * stops further scroll loads.
     */
    public Boolean isReloading = false, noMoreData = false;
    public CircularProgressBar progressBar;
    /**
     * Next page number sent with the list request. It starts at 1 and advances only after a
     * non-empty page arrives, so a failed or empty response leaves the same page to be asked for
     * again.
     */
    public int page = 1;
    public StaggeredGridLayoutManager layoutManager;
    public Adapter_Image_Greeting adapter;
    /**
     * category is fixed in initview. sourceActivity is the "activity" intent extra, compared
     * against "main" and "frame".
     */
    public String category, sourceActivity;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public AppCompatButton retryButton;
    public RelativeLayout adContainer;
    public AdView adView;
    public  RelativeLayout bottomBannerLayout;

    /**
     * The adaptive banner API takes a width in dp, so the available pixel width is divided by the
     * screen density. Example: container not yet laid out on a 1080 px wide screen at density 2.75
     * gives 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // The container reports width 0 before its first layout pass, which is the case when
        // loadBanner runs from onCreate, so the full screen width is used instead.
        if (adWidthPixels == 0) {

            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Builds a new AdView on each call, sized by getAdSize, with the unit id taken from
     * PREFPreference_Manager. adContainer must already be assigned.
     */
    private void loadBanner() {
        adView = new AdView(this);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId(PREFPreference_Manager.getAdmobBanner());

        // Clearing the container first leaves exactly one banner in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        // Every callback is empty, so a load failure or click causes no change on this screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }
    /**
     * Needs setContentView to have run, since it looks up views. It assigns a fresh Methods
     * instance in place of the one onCreate created.
     */
    public void initview() {
        methods = new Methods(this);
        items = new ArrayList<>();
        pageItems = new ArrayList<>();
        emptyLayout = findViewById(R.id.ll_empty);
        emptyText = findViewById(R.id.tv_empty);
        retryButton = findViewById(R.id.btn_empty_try);
        // Retry requests the same category at the current page, so after a failure the same page
        // is fetched again.
        retryButton.setOnClickListener(v -> loadCardsByCat(category));
        progressBar = findViewById(R.id.pb_quote_by_cat);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        category ="get_all_visiting_card";
        loadCardsByCat(category);
        // One vertical span gives a single-column list. The first request above is already
        // started before the layout manager is attached.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The listener's page argument is only logged; the request always uses the page field.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener1(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.e("#load_scroll", page + "-" + totalItemsCount);
                // After an empty page has set noMoreData, further scrolling sends no more
                // requests.
                if (!noMoreData) {
                    // new Handler() binds to the looper of the calling thread, and scroll
                    // callbacks arrive on the main thread, so the delayed load also starts there.
                    new Handler().postDelayed(new Runnable() {
                        @SuppressLint("NotifyDataSetChanged")
                        public void run() {
                            // Setting this before loading makes setAdapter notify the existing
                            // adapter instead of building a new one.
                            isReloading = true;
                            loadCardsByCat(category);
                        }
                    }, 500);
                }
            }
        });

      recyclerView.addOnItemTouchListener(new AppConstants.RecyclerTouchListener(this, recyclerView, new AppConstants.RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                // The view report runs asynchronously alongside the steps below. Its result only
                // bumps the local view count of this card.
                loadViewed(position, "get_visiting_card_view");
                downloadID = items.get(position).getId();

                // The tapped card's values go into static confige fields, which stay set after
                // this screen starts engagement_form.
                confige.image_back_1 = items.get(position).getcard_background();
                confige.image_back_2 = items.get(position).getcard_background1();

                confige.main_heading_color = items.get(position).getcolor_code();
                confige.heading_color = items.get(position).getcolor_code1();
                confige.info_color = items.get(position).getcolor_code2();

                confige.ring_image = items.get(position).getcontact_icon();

                Log.e("#arrayList", items.get(position).getfont1());

                Log.e("#arrayListcolor", items.get(position).getcolor_code());
                Log.e("#arrayListcolor", items.get(position).getcolor_code1());
                Log.e("#arrayListcolor", items.get(position).getcolor_code2());

                Log.e("#arrayListfont", items.get(position).getAd_on_off());
                Log.e("#arrayListfont", items.get(position).getfont_new_one_n());
                Log.e("#arrayListfont", items.get(position).getfont_new_one1());
                Log.e("#arrayListfont", items.get(position).getdetail_type1());

                // Each font name becomes an asset path. Example: a value of "abc" gives
                // "fonts/abc.TTF".
                confige.main_heading_font = "fonts/" + items.get(position).getAd_on_off()+".TTF";
                confige.heading_font =
                        "fonts/"+items.get(position).getfont_new_one_n()+".TTF";
                confige.info_font =
                        "fonts/"+items.get(position).getfont_new_one1()+".TTF";

                // parseInt throws NumberFormatException if detail_type1 is not an integer, and
                // nothing here catches it.
                confige.design = Integer.parseInt(items.get(position).getdetail_type1());

                // "main" and any unmatched value set card_list_activity to "on" and clear
                // confige.bundle. "frame" sets "off" and leaves bundle as it is. In all three
                // branches the form is started only from onAdDismissed.
                if (sourceActivity.equals("main")){
                    confige.card_list_activity="on";
                    confige.bundle=null;
                    ADModuleManager.Interstitial_show(engagement_card_list.this, new ADModuleManager.AdListener() {
                        @Override
                        public void onViDismissed() {
                        }

                        @Override
                        public void onAdDismissed() {
                            Intent intent_all = new Intent(engagement_card_list.this, engagement_form.class);
                            startActivity(intent_all);
                        }
                    });
                }
                else if (sourceActivity.equals("frame")){
                    confige.card_list_activity="off";
                    ADModuleManager.Interstitial_show(engagement_card_list.this, new ADModuleManager.AdListener() {
                        @Override
                        public void onViDismissed() {

                        }

                        @Override
                        public void onAdDismissed() {
                            Intent intent_all = new Intent(engagement_card_list.this, engagement_form.class);
                            startActivity(intent_all);
                        }
                    });
                }
                else {
                    confige.card_list_activity="on";
                    confige.bundle=null;
                    ADModuleManager.Interstitial_show(engagement_card_list.this, new ADModuleManager.AdListener() {
                        @Override
                        public void onViDismissed() {
                        }
                        @Override
                        public void onAdDismissed() {
                            Intent intent_all = new Intent(engagement_card_list.this, engagement_form.class);
                            startActivity(intent_all);
                        }
                    });
                }
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

    }


    /**
     * Sends the category, current page and user id, leaving the other fields empty. Load_OneImages
     * runs asynchronously. onStart shows the spinner only while no cards are loaded, so later
     * pages arrive without hiding the list.
     */
    private void loadCardsByCat(String category) {
        if (methods.isConnectingToInternet()) {
            // AppConstants.itemUser must be set before this runs, since its id is read here.
            RequestBody requestBody = methods.getAPIRequest(category, page, "", "", "", "", "",
                    "", "","",
                    "", "","",
                    "","",
                    AppConstants.itemUser.getId(),
                    "", null);

            new Load_OneImages(new OneImagesListener() {
                @Override
                public void onStart() {
                    if (items.size() == 0) {
                        items.clear();
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onEnd(String success, String verifyStatus, String message, ArrayList<Item_OneImages> arrayList, int language) {
                    // success "1" means the server answered. A verifyStatus of "-2" shows the
                    // invalid-user dialog and "-1" the unauthorised dialog; both leave the list
                    // untouched.
                    if (success.equals("1")) {
                        if (verifyStatus.equals("-1") || verifyStatus.equals("-2")) {
                            if (verifyStatus.equals("-2")) {
                                methods.getInvalidUserDialog(message);
                            } else {
                                methods.getVerifyDialog(getString(R.string.error_unauth_access), message);
                            }
                        } else {
                            if (arrayList.size() == 0) {
                                // noMoreData is set and true is passed as loadStatus, so setEmpty
                                // shows the message only when nothing was ever loaded. Example:
                                // with 20 cards shown and an empty third page, the list stays and
                                // no message appears.
                                setEmpty(noMoreData = true, getString(R.string.err_no_quotes_found));
                            } else {
                                pageItems.addAll(arrayList);
                                for (int i = 0; i < arrayList.size(); i++) {
                                    items.add(arrayList.get(i));
                                }
                                Log.e("#walllll", "" + items.size());
                                // The page counter advances only here, after cards were appended.
                                page += 1;
                                setAdapter();
                            }
                        }
                    } else {
                        // Passing false shows the error message and its Try again button; a list
                        // loaded so far stays visible behind them.
                        setEmpty(false, getString(R.string.err_server));
                    }
                    // Runs after every branch of onEnd, so the spinner is always hidden once a
                    // response arrives.
                    progressBar.setVisibility(View.GONE);
                }
            }, requestBody).execute();
        } else {
            // The same applies offline.
            setEmpty(false, getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reports a view of the card at position to the given endpoint, with page 0 and the card's id.
     * On success with a valid user it increments the card's views string, for example "41" becomes
     * "42". Exceptions, such as a non-numeric views value or a bad index, are logged instead of
     * thrown.
     */
    private void loadViewed(final int position, String url) {
        try {
            if (items.size() != 0) {

                if (items.get(position).getId() != null) {
                    Log.e("#view_frm", items.get(position).getId());
                    if (methods.isConnectingToInternet()) {
                        RequestBody requestBody = methods.getAPIRequest(url, 0, items.get(position).getId(), "", "", "", "", "","",
                                "", "", "","",
                                "","", AppConstants.itemUser.getId(), "", null);
                        new Load_OneImages(new OneImagesListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onEnd(String success, String verifyStatus, String message, ArrayList<Item_OneImages> arrayList, int language) {
                                if (success.equals("1")) {
                                    Log.e("#view_success", success);
                                    if (verifyStatus.equals("-1") || verifyStatus.equals("-2")) {
                                        if (verifyStatus.equals("-2")) {
                                            methods.getInvalidUserDialog(message);
                                        } else {
                                            methods.getVerifyDialog(getString(R.string.error_unauth_access), message);
                                        }
                                    } else {
                                        // This runs in the callback, so position refers to items
                                        // as it is when the response arrives.
                                        int totalView = Integer.parseInt(items.get(position).getViews());
                                        totalView = totalView + 1;
                                        items.get(position).setViews("" + totalView);
                                    }
                                }
                            }
                        }, requestBody).execute();
                    }
                }
            }
        } catch (
                Exception e) {
            Log.e("#view_exppp", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The first load creates the adapter over the live items and pageItems lists, so cards
     * appended later show up after notifyDataSetChanged. setEmpty(true) then shows the list, or
     * the message if items is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter() {
        if (!isReloading) {
               Log.e("#walllll111212", ""+items.size());
            adapter = new Adapter_Image_Greeting(this, false, items, pageItems);
            recyclerView.setAdapter(adapter);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setEmpty(true, getString(R.string.err_no_quotes_found));
    }

    private void setEmpty(Boolean loadStatus, String message) {
        // The message is shown when loadStatus is false or items is empty; otherwise the list is
        // shown. A list that has items stays visible under the message.
        if (!loadStatus || items.size() <= 0) {
            emptyText.setText(message);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);

        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resumes the banner's activity after the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onPause() {

        // The banner is paused before super.onPause runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

   public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engagement_card_list);

        methods = new Methods(this);


        initview();
        // Read after initview. It is used only in the click and back handlers, which run later.
        sourceActivity = getIntent().getStringExtra("activity");



       findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });

        // With the flag "1", adContainer is assigned before loadBanner, which needs it, and
        // isShowingAd is set false. Otherwise the banner area is hidden and isShowingAd is set
        // true.
        if (PREFPreference_Manager.getIsAdShow().equals("1")){

            adContainer = findViewById(R.id.main1);
            bottomBannerLayout = findViewById(R.id.banner_bottom);

            loadBanner();


            MyApplication.isShowingAd=false;

        } else {

            bottomBannerLayout = findViewById(R.id.banner_bottom);
            bottomBannerLayout.setVisibility(View.GONE);

            MyApplication.isShowingAd=true;

        }

    }

    /**
     * "main" and "frame" just finish, returning to the previous screen. Any other value starts
     * engagement_MainActivity and then finishes.
     */
    @Override
    public void onBackPressed() {
        if (sourceActivity.equals("main")) {
            finish();
        } else if (sourceActivity.equals("frame")) {
            finish();
        } else {
            Intent intent = new Intent(this, engagement_MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void VideoAD_Dialog(final Activity context, final int height, final String type) {



    }




    /**
     * Concatenates the arrays in argument order, starting from an empty array. ArrayUtils.addAll
     * treats a null array as empty. Example: {"a"} and {"b","c"} give {"a","b","c"}; no arguments
     * give an empty array.
     */
    public static String[] mergeArrays(String[]... arrays) {
        String[] mergedArray = new String[0];
        for (String[] array : arrays) {
            mergedArray = ArrayUtils.addAll(mergedArray, array);
        }
        return mergedArray;
    }

    /**
     * Concatenates its arguments in the same way: order kept, null arrays skipped, and an empty
     * array when there are no arguments.
     */
    public static String[] mergeArrays1(String[]... arrays) {
        String[] mergedArray = new String[0];
        for (String[] array : arrays) {
            mergedArray = ArrayUtils.addAll(mergedArray, array);
        }
        return mergedArray;
    }

    /**
     * Joins two arrays with ArrayUtils.addAll. The result is a copy of the other array if one is
     * null, and null if both are null.
     */
    public static String[] mergeArrays11(String[] first, String[] second) {
        return ArrayUtils.addAll(first, second);
    }

}
