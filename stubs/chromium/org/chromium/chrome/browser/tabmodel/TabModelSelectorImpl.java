// Stands in for the Chromium host's TabModelSelectorImpl.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

import java.util.Arrays;
import java.util.List;

/** The host's {@link TabModelSelector}: tabs are made by the activity's tab creators. */
public class TabModelSelectorImpl implements TabModelSelector {
    private final TabCreatorManager mTabCreatorManager;
    private final TabModelImpl mNormalModel = new TabModelImpl(false);
    private final TabModelImpl mIncognitoModel = new TabModelImpl(true);
    private boolean mIncognitoSelected;

    public TabModelSelectorImpl(TabCreatorManager tabCreatorManager) {
        mTabCreatorManager = tabCreatorManager;
    }

    @Override public TabModel getModel(boolean incognito) { return incognito ? mIncognitoModel : mNormalModel; }
    @Override public TabModel getCurrentModel() { return getModel(mIncognitoSelected); }
    @Override public List<TabModel> getModels() { return Arrays.asList(mNormalModel, mIncognitoModel); }
    @Override public boolean isIncognitoSelected() { return mIncognitoSelected; }

    @Override
    public void selectModel(boolean incognito) {
        // Only sets the flag: no observer hears of the switch and the new model's selected tab is
        // not shown, unlike Chromium's selector, which tells its observers that the model was
        // selected.
        mIncognitoSelected = incognito;
    }

    @Override
    public Tab getCurrentTab() {
        TabModel model = getCurrentModel();
        return model.getTabAt(model.index());
    }

    @Override
    public int getCurrentTabId() {
        Tab tab = getCurrentTab();
        return tab == null ? Tab.INVALID_TAB_ID : tab.getId();
    }

    @Override
    public Tab getTabById(int id) {
        for (TabModel model : getModels()) {
            int index = TabModelUtils.getTabIndexById(model, id);
            if (index >= 0) return model.getTabAt(index);
        }
        return null;
    }

    @Override
    public int getTotalTabCount() {
        return mNormalModel.getCount() + mIncognitoModel.getCount();
    }

    @Override
    public Tab openNewTab(LoadUrlParams loadUrlParams, int type, Tab parent, boolean incognito) {
        return mTabCreatorManager.getTabCreator(incognito).createNewTab(loadUrlParams, type, parent);
    }

    @Override
    public boolean closeTab(Tab tab) {
        return getModel(tab.isIncognito()).closeTab(tab);
    }
}
