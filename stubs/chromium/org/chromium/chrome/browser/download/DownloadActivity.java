// Stands in for the Chromium host's download manager screen (DownloadActivity).
package org.chromium.chrome.browser.download;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** Lists the downloads the host keeps, newest last, by file name. */
public class DownloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (DownloadItem item : DownloadManagerService.getDownloadManagerService().getDownloadItems()) {
            names.add(item.getDownloadInfo().getFileName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
