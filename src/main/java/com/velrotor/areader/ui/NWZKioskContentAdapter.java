/*
 * Extends the shared kiosk adapter with an extra kind of web view card, whose URLs come from a
 * resource array read once in the constructor. buildPositionTypeMap produces the ordered list of
 * KioskItem entries (a type plus an index) that the adapter renders. The list starts with fixed
 * cards at the top, then a loop interleaves the remaining kinds by their configured priorities.
 * onCreateViewHolder and onBindViewHolder handle only the extra type 100 themselves and hand every
 * other type to the superclass, which also holds the lists and settings counted here.
 */
package com.velrotor.areader.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.eidosmedia.android.reader.nwz.R;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.ui.YoutubeContentItem;
import com.velrotor.reader.ui.kioskcontent.DemoCardHelper;
import com.velrotor.reader.ui.kioskcontent.KioskContentAdapter;
import com.velrotor.reader.ui.kioskcontent.OnListCollapsedListener;
import com.velrotor.reader.ui.kioskcontent.ViewHolder;
import com.velrotor.reader.ui.kioskcontent.WebCardViewHolder;

import java.util.ArrayList;
import java.util.List;

@Keep
public class NWZKioskContentAdapter extends KioskContentAdapter implements DemoCardHelper.RemoveDemoCallback {

    /**
     * View type of the extra web view cards; both view holder methods test for it before
     * delegating, so a superclass type with the same value would never reach the superclass.
     */
    private static final int NWZ_WEB_VIEW_CARD_TYPE = 100;
    /**
     * One extra card is planned per element, and that card's KioskItem index is the element's
     * position in this array.
     */
    private String[] mNWZWebviews;

    public NWZKioskContentAdapter(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional, List<Teaser> listOfTeasers, List<YoutubeContentItem> listOfYoutubeItems, List<FullRSS> rssItems, boolean isFirstKioskTab, ProvisionalKt.ProvisionalItem demoCatalog, boolean showDemoInFirstSlot, OnListCollapsedListener listener) {
        super(activity, provisional, listOfTeasers, listOfYoutubeItems, rssItems, isFirstKioskTab, demoCatalog, showDemoInFirstSlot, listener);

        // Read after super() so that mResources, supplied by the superclass, is available; the
        // array stays fixed for the adapter's lifetime.
        mNWZWebviews = mResources.getStringArray(R.array.nwz_kiosk_web_views);
    }

    @Override
    protected List buildPositionTypeMap() {

        VolatileResources r = mResources;

        // Get the priority, if any, the cards should have
        final int webViewCardPriority = r.getInteger(R.integer.card_priority_webview);
        final int youtubeCardPriority = r.getInteger(R.integer.card_priority_youtube);
        final int rssCardPriority = r.getInteger(R.integer.card_priority_rss);
        final int articleCardPriority = r.getInteger(R.integer.card_priority_article_teaser);

        // Missing lists count as zero. In a category kiosk, the teaser and RSS counts come from
        // the category lists instead, so one card is planned per category.
        final int numberOfYoutubeItems = mListOfYoutubeItems != null ? mListOfYoutubeItems.size() : 0;
        final int numberOfEmmaTeasers = Application.isCategoryKiosk() ? (mCategories != null ? mCategories.size() : 0) : (mTeasers != null ? mTeasers.size() : 0);
        final int numberOfRSSItems = Application.isCategoryKiosk() ? (mRssCategories != null ? mRssCategories.size() : 0) : (mRssItems != null ? mRssItems.size() : 0);
        final int numberOfWebViewItems = mWebViewUrls != null ? mWebViewUrls.length : 0;

        final List<KioskItem> list = new ArrayList<>();

        // First, put in front page story if it exists
        if (mProvisional != null && mProvisional.getTopStory() != null) {
            // Portrait test: height 1300 and width 1000 give 1300 > 1000 * 1.2 = 1200, so type 15;
            // a 1000 × 1000 image gives type 16.
            if(mProvisional.getTopStory().getHeight() > mProvisional.getTopStory().getWidth()*1.2f){
                list.add(new KioskItem(15, 0));
            } else {
                list.add(new KioskItem(16, 0));
            }
        } else if (mProvisional != null) {
            // No front-page image available
            final int activeKioskCardType = Application.isCategoryKiosk() ? 1 : getFrontPageType();
            list.add(new KioskItem(activeKioskCardType, -1, false));
        }

        // Add optional web views if any
        final ProvisionalKt.ProvisionalItem provisional = mProvisional;
        // Skipped when there is no provisional item or its customer equals one specific value;
        // otherwise one card per array element, spanning according to kiosk_web_view_full_span.
        if(provisional != null && !provisional.getCustomer().equals("emderzeitung")){

            int numberOfNWZWebViewItems = mNWZWebviews != null ? mNWZWebviews.length : 0;
            if (numberOfNWZWebViewItems > 0) {
                for (int index = 0; index < numberOfNWZWebViewItems; index++) {
                    list.add(new KioskItem(NWZ_WEB_VIEW_CARD_TYPE, index, mResources.getBoolean(R.bool.kiosk_web_view_full_span)));
                }
            }

        }

        // Needs a demo catalog and the stored has_demo_catalog_been_downloaded flag still false
        // (absent counts as false); the card is added on the first tab only.
        boolean shouldShowDemoCard = mDemoProvisional != null && !ReaderPreferenceUtilities.getBoolean("has_demo_catalog_been_downloaded", false);

        if (mIsFirstKioskTab) {

            if(shouldShowDemoCard) {
                list.add(new KioskItem(10, -1, false));
            }

        }


        // A type 19 card is added on the first tab only, and only when the kiosk_dfp_template
        // string is non-empty.
        final String customAdUnit = mResources.getString(R.string.kiosk_dfp_template);
        if(mIsFirstKioskTab && !customAdUnit.equals("")) {
            list.add(new KioskItem(19, -1, false));
        }

        // One type 18 card per appendix entry, indexed 0 to length - 1, on the first tab only.
        if (mIsFirstKioskTab && (mAppendixCards != null) && (mAppendixCards.length() > 0)) {
            for(int i = 0; i < mAppendixCards.length(); i++) {
                list.add(new KioskItem(18, i, false));
            }
        }

        final boolean webviewOnlyInFirstKioskTab = mResources.getBoolean(R.bool.kiosk_web_view_only_in_first_kiosk_tab);
        // False only when web views are limited to the first tab and this is another tab; the loop
        // then still consumes web view indices and counter steps, so the other cards keep the same
        // interleaving.
        final boolean allowExtraWebviewCard = !webviewOnlyInFirstKioskTab || mIsFirstKioskTab;

        int i = 0;
        int y = 0;
        int teaserIndex = 0;
        int webViewIndex = 0;

        // A kind's block runs once counter has reached that kind's priority, and each run adds one
        // to counter. Example with web view 5, YouTube 3, RSS 4, article 1: pass 1 adds an article
        // (counter 2), pass 2 another article (3). Pass 3 adds YouTube (4), RSS (5) and an article
        // (6). From pass 4 on, every kind gets a turn each pass.
        int counter = 1;

        // Interleave the remaining cards according to their configured priorities
        while(i < numberOfYoutubeItems || y < numberOfRSSItems || teaserIndex < numberOfEmmaTeasers || webViewIndex < numberOfWebViewItems) {
            if (counter >= webViewCardPriority) {
                if(webViewIndex < numberOfWebViewItems) {
                    if (allowExtraWebviewCard) {
                        // The loop continues from whatever index addWebViewCard returns.
                        webViewIndex = addWebViewCard(webViewIndex, list);
                    } else {
                        webViewIndex++;
                    }
                }
                counter++;
            }

            if (counter >= youtubeCardPriority) {
                if(i < numberOfYoutubeItems) {
                    list.add(new KioskItem(5, i++));
                }
                counter++;
            }

            if (counter >= rssCardPriority) {
                if (y < numberOfRSSItems) {
                    if (Application.isCategoryKiosk()) {
                        list.add(new KioskItem(17, y++));
                    } else {
                        // As with web views, the next RSS index is whatever addRssCard returns.
                        y = addRssCard(y, list);
                    }
                }
                counter++;
            }
            if (counter >= articleCardPriority) {
                if(teaserIndex < numberOfEmmaTeasers) {
                    if (Application.isCategoryKiosk()) {
                        // Incremented before the call, so the category at the old index is the one
                        // added, along with whether the kiosk has exactly one category.
                        teaserIndex++;
                        boolean isOnlyOneCategory = mCategories.size() == 1;
                        addCategoryListCard(teaserIndex - 1, list, isOnlyOneCategory);
                    } else {
                        teaserIndex = addTeaserCard(teaserIndex, list);
                    }
                }
                counter++;
            }

        }
        return list;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 100 entries bind with a URL taken from mNWZWebviews at the entry's index, not from
        // the superclass's web view URLs; the cast relies on onCreateViewHolder creating a
        // WebCardViewHolder for this type.
        final int positionType = mPositionTypeList.get(holder.f()).type;

        if (positionType == NWZ_WEB_VIEW_CARD_TYPE) {
            KioskItem kioskItem = mPositionTypeList.get(holder.f());
            String webViewUrl = mNWZWebviews[kioskItem.index];
            getWebViewCardHelper().bind(webViewUrl, (WebCardViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        if (viewType == NWZ_WEB_VIEW_CARD_TYPE) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View v = mInflater.inflate(R.layout.kiosk_webview, parent, false);
            vh = new WebCardViewHolder(v);

        } else {
            vh = super.onCreateViewHolder(parent, viewType);
        }
        return vh;

    }

}
