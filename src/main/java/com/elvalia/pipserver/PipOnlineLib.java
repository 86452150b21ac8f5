/*
 * A grid view that downloads a text list of style icons, parses it into items and section headers,
 * and shows them through a PipIconAdapter wrapped in a PipSectionAdapter. Tapping an icon starts a
 * chained download of that style's conf.json and the three files it names. They go into a
 * per-style folder under the app's files directory. Once all four files are there, the icon leaves
 * the grid, the headers are realigned, and the listener gets the config path. onIconClicked uses
 * the downloading flag and the pendingUrls queue to refuse a second style while one chain is
 * running.
 */
package com.elvalia.pipserver;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.elvalia.pipcameralib.PipCameraId;
import com.elvalia.pipcameralib.PipCameraLayout;
import com.elvalia.pipcameralib.PipEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.apache.http.Header;

public class PipOnlineLib extends RelativeLayout {
    public Context context;

    public RecyclerView recyclerView;
    public PipIconAdapter iconAdapter;
    public PipSectionAdapter sectionAdapter;
    public PipOnlineListener listener;

    public GridLayoutManager layoutManager;
    public int spanCount;

    public View progressView;

    /**
     * Filled by loadIconList and handed to PipIconAdapter as the same object, so removeItem on the
     * adapter also shrinks this list.
     */
    public ArrayList<PipOnlineItem> items;

    /**
     * Header positions count kept items only (inner positions). decrementSectionPositions and
     * removeStaleSections keep them in step with removals, and the result reaches sectionAdapter
     * as an array.
     */
    public List<PipSectionAdapter.Section> sections = new ArrayList<PipSectionAdapter.Section>();
    /** The style server's root; the system property pip.baseUrl points runs and tests at this machine. */
    public String baseUrl=System.getProperty("pip.baseUrl", "https://cdn.pipstyles.example/");

    /**
     * Style names to drop while parsing the list, matched by exact string equality, not by
     * substring.
     */
    public ArrayList<String> excludedKeywords;

    /**
     * loaded turns true only after a list parses, so ensureLoaded retries after a failure.
     * downloading blocks further icon clicks until a style chain ends in success or failure.
     */
    public boolean loaded=false, downloading=false;
    /**
     * URLs still to fetch for the current style. downloadStyle takes from the front, and a parsed
     * conf.json appends three more.
     */
    public ArrayList<String> pendingUrls;

    /**
     * Returns, and tries to create, <files dir>/pip_items/<itemDirName>. mkdir makes only the last
     * level, so pip_items itself is created by a call with an empty name, as loadIconList makes,
     * and style folders can only be made after that. When getFilesDir returns null the path comes
     * from getFilesPath instead; if that is null too, the result is null. The mkdir result is
     * ignored, so callers check isDirectory on the parent.
     */
    public static File getItemDir(Context context, String itemDirName) {
        if(context == null) {
            return null;
        }

        File  styleItemDir = null;

        File filesDir = context.getFilesDir();

        if(filesDir == null) {
            String filesPath = getFilesPath(context);
            if(filesPath != null) {
                styleItemDir = new File(filesPath + "/pip_items/" + itemDirName);
                styleItemDir.mkdir();
            }

        } else {
            styleItemDir = new File(filesDir.getAbsolutePath() + "/pip_items/" + itemDirName);
            styleItemDir.mkdir();
        }



        return styleItemDir;
    }

    /**
     * Same path as getItemDir but without its null checks or fallback: the context and its files
     * dir must both be non-null.
     */
    public static String getItemDirPath(Context context, String itemDirName) {
        File filesDir = context.getFilesDir();

        File styleItemDir = new File(filesDir.getAbsolutePath() + "/pip_items/" + itemDirName);
        styleItemDir.mkdir();

        return styleItemDir.getAbsolutePath();
    }

    /**
     * Only builds the File object inside getItemDir's folder; nothing is written. Returns null
     * when the context is null or no folder path exists.
     */
    public static File getItemFile(String fileName, Context context, String itemDirName) {
        if(context == null) {
            return null;
        }

        File itemFile = null;

        File dir = getItemDir(context, itemDirName);
        if(dir != null) itemFile = new File(dir, fileName);

        return itemFile;
    }

    /**
     * initView runs here, so the views, the grid layout manager and pendingUrls exist before any
     * load or click.
     */
    public PipOnlineLib(Context context, ArrayList<String> excludedKeywords) {
        super(context);
        this.context = context;
        this.excludedKeywords=excludedKeywords;
        initView();
    }

    public void setPipOnlineListener(PipOnlineListener listener)
    {
        this.listener=listener;
    }

    /**
     * Downloads the list to pip_items/<last URL segment> and parses it as whitespace-separated
     * tokens. A token containing "section" opens a header placed at the count of items kept so
     * far; any other token is an icon. With tokens section_A, x, y, section_B, z, all kept, the
     * headers land at 0 and 2.
     */
    public void loadIconList(String url){

        File iconListFile=getItemFile(url.substring(url.lastIndexOf('/')+1), context, "");

        // If pip_items could not be made, no request is sent and no listener is called.
        if(iconListFile!=null && iconListFile.getParentFile().isDirectory()) {
            progressView.setVisibility(VISIBLE);
            PipHttpClient.fetch(url, null, new FileAsyncHttpResponseHandler(iconListFile) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, File iconListFile) {
                    progressView.setVisibility(GONE);

                    Scanner listScanner;

                    try {
                        listScanner = new Scanner(iconListFile);
                        // Each successful download builds a new item list, and the adapters below
                        // are rebuilt around it.
                        items = new ArrayList<PipOnlineItem>();

                        String token;
                        // pos counts kept items only, so headers are positioned within the
                        // filtered list.
                        int pos = 0;


                        while (listScanner.hasNext()) {
                            token = listScanner.next();
                            if (token.contains("section")) {
                                // The title is the text after the last underscore, so
                                // "section_Nature" gives "Nature".
                                token = token.substring(token.lastIndexOf('_') + 1);
                                sections.add(new PipSectionAdapter.Section(pos, token));
                            } else {
                                boolean isKept = true;
                                int startIndex = indexOfNth(token, '_', 1) + 1;
                                int lastIndex = indexOfNth(token, '/', 3);

                                // Tokens that lack these separators in this order are skipped and
                                // not counted in pos.
                                if(startIndex < lastIndex && startIndex >= 0 && lastIndex >= 0){
                                    String styleName = token.substring(startIndex, lastIndex);

                                    // An item is kept only if its style name is none of the
                                    // excluded keywords. excludedKeywords must be non-null.
                                    for(int i=0; i<excludedKeywords.size(); i++) {
                                        if(styleName.equals(excludedKeywords.get(i))) isKept = false;
                                    }

                                    if(isKept) {
                                        items.add(new PipOnlineItem(token, styleName));
                                        pos++;
                                    }
                                }

                            }
                        }
                        listScanner.close();


                        iconAdapter = new PipIconAdapter(getContext(), items);
                        // Indices come from the item list, so they are inner positions that
                        // getItem accepts directly.
                        iconAdapter.setOnItemClickListener(index -> onIconClicked(index));
                        // Must follow initView's setLayoutManager, because PipSectionAdapter casts
                        // the view's layout manager to GridLayoutManager and installs its span
                        // lookup on it.
                        sectionAdapter = new PipSectionAdapter(getContext(), PipCameraLayout.section, PipCameraId.section_text, recyclerView, iconAdapter);

                        // Drops headers with no items under them before the grid first shows the
                        // sections. This needs sectionAdapter, which is built just above.
                        removeStaleSections(items.size());

                        recyclerView.setAdapter(sectionAdapter);

                        loaded=true;

                    } catch (FileNotFoundException e) {
                        // A list file that cannot be opened leaves loaded false, so the next
                        // ensureLoaded fetches again; no listener is called.
                        loaded=false;
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                    progressView.setVisibility(GONE);
                    loaded=false;
                    listener.onListFailed();
                }
            });
        }
    }

    /**
     * Starts the chain for one style: the queue is cleared, seeded with the style's conf.json URL,
     * and its head is passed to downloadStyle. While a chain runs, a click only shows a toast.
     */
    private void onIconClicked(int pos) {
        if(!downloading) {
            downloading = true;
            String styleName=iconAdapter.getItem(pos).styleName;
            pendingUrls.clear();
            pendingUrls.add(baseUrl + "pip_style_" + styleName + "/conf.json");
            downloadStyle(pendingUrls.remove(0), styleName);
        } else {
            Toast.makeText(context, "Already downloading another file!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Inflates the layout into this view and sets a 3-column vertical grid with 21-pixel spacing.
     * progressView, recyclerView and pendingUrls, which the loaders use, are created here.
     */
    public final void initView() {
        View.inflate(getContext(), PipCameraLayout.layout_pip_online, this);

        progressView = findViewById(PipCameraId.progress_download);
        recyclerView = findViewById(PipCameraId.grid_recyclerview);
        spanCount = 3;
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(21));

        pendingUrls=new ArrayList<String>();
    }

    /**
     * Calls made after a list has parsed do nothing.
     */
    public void ensureLoaded() {
        if(!loaded) {
            loadIconList(baseUrl + "icon_list_3.txt");
        }
    }

    /**
     * Fetches one file into pip_items/<styleName>/<last URL segment>. On success it fetches the
     * next queued URL, so a style's files arrive one after another. When the folder cannot be
     * made, no request is sent.
     */
    public void downloadStyle(String url, final String styleName) {

        File styleItemFile=getItemFile(url.substring(url.lastIndexOf('/')+1), context, styleName);

        if(styleItemFile!=null && styleItemFile.getParentFile().isDirectory()) {
            progressView.setVisibility(VISIBLE);
            PipHttpClient.fetch(url, null, new FileAsyncHttpResponseHandler(styleItemFile) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, File styleItemFile) {
                    // A name containing "json" is read as the style config. Its mask, shade and
                    // icon names are queued relative to the style's folder under baseUrl.
                    if(styleItemFile.getName().contains("json")) {
                        PipEntity entity=PipEntity.loadFromJson(styleItemFile.getAbsolutePath(), false);
                        // An unreadable config ends the chain, and downloading is reset so another
                        // icon can be tried.
                        if(entity==null) {
                            downloading = false;
                            progressView.setVisibility(GONE);
                            listener.onLoadFailed();
                            return;
                        }

                        pendingUrls.add(baseUrl + "pip_style_" + styleName + "/" + entity.maskUrl);
                        pendingUrls.add(baseUrl + "pip_style_" + styleName + "/" + entity.shadeUrl);
                        pendingUrls.add(baseUrl + "pip_style_" + styleName + "/" + entity.iconUrl);
                    }

                    // Each success starts the next fetch, so conf.json plus three files runs this
                    // method four times.
                    if(pendingUrls.size()>0) {
                        downloadStyle(pendingUrls.remove(0), styleName);
                    } else {
                        downloading = false;
                        progressView.setVisibility(GONE);

                        File[] dirFiles = styleItemFile.getParentFile().listFiles();

                        // Four files are conf.json plus the mask, shade and icon. Any other count,
                        // or a folder that cannot be listed, is reported as a load failure.
                        if(dirFiles == null || dirFiles.length != 4) {
                            listener.onLoadFailed();
                            return;
                        }

                        String confPath = styleItemFile.getParentFile().getAbsolutePath() + "/conf.json";

                        // Finds the first item with this style name in items, the list shared with
                        // iconAdapter.
                        int position = -1;
                        for(int i=0;i<items.size(); i++) {
                            if(items.get(i).styleName.compareTo(styleName) == 0) {
                                position = i;
                                break;
                            }
                        }

                        // Order matters: removeItem shrinks items first, then headers after the
                        // removed index shift, then empty headers are dropped using the new size.
                        // With headers 0 and 4 over 5 items, removing item 4 leaves the header at
                        // 4 with 4 items, so it is dropped.
                        if(position>=0 && position< items.size()) {
                            iconAdapter.removeItem(position);
                            decrementSectionPositions(position);
                            removeStaleSections(items.size());
                        }

                        if(listener!=null) {
                            listener.onConfigReady(confPath);
                        }
                    }
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {}

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                    // Any failed file ends the whole chain; files already saved stay in the style
                    // folder.
                    downloading = false;
                    progressView.setVisibility(GONE);
                    listener.onLoadFailed();
                }
            });
        }
    }


    /**
     * Headers that start after the removed inner position move up by one. A header exactly at that
     * position keeps it and so now heads the following item. Headers 0, 2 and 5 with item 3
     * removed become 0, 2 and 4.
     */
    public final void decrementSectionPositions(int position) {
        int sectionCount = sections.size();
        for (int i = 0; i < sectionCount; i++) {
            if (position < sections.get(i).position) {
                sections.get(i).position--;
            }
        }
    }

    /**
     * Drops a header that is not below the next header (no items between them), and a last header
     * at or past itemCount (no items after it). The scan restarts from the first header after each
     * removal. With 4 items, headers 0, 2, 2 and 4 become 0 and 2. The comparison of neighbours
     * works because loadIconList appends headers in position order.
     */
    public final void removeStaleSections(int itemCount) {
        for (int i = 0; i < sections.size(); ) {
            PipSectionAdapter.Section currentSection = sections.get(i);
            if (i < sections.size() - 1) {
                PipSectionAdapter.Section nextSection = sections.get(i + 1);
                if (currentSection.position >= nextSection.position) {
                    sections.remove(i);
                    i = 0;
                    continue;
                }
            } else {
                if (currentSection.position >= itemCount) {
                    sections.remove(i);
                    i = 0;
                    continue;
                }
            }
            i++;
        }
        PipSectionAdapter.Section[] sectionsArr = new PipSectionAdapter.Section[sections.size()];
        sectionAdapter.setSections(sections.toArray(sectionsArr));
    }

    /**
     * Builds <app data dir>/files from the package info. Any exception, such as the package not
     * being found, yields null.
     */
    public static String getFilesPath(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir + "/files";
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Returns the index of the (nth + 1)-th occurrence of ch, or -1 if there are fewer
     * occurrences. For "a_b_c" and '_', nth 0 gives 1 and nth 1 gives 3.
     */
    public static int indexOfNth(String str, char ch, int nth) {
        int ind = str.indexOf(ch, 0);
        while(nth-- > 0 && ind != -1)
            ind = str.indexOf(ch, ind+1);
        return ind;
    }

    /**
     * Older files sort first. Equal times compare as 0, including two files whose lastModified
     * reads 0.
     */
    public static int compareByModified(File first, File second) {
        long firstModifiedDate = first.lastModified();
        long secondModifiedDate = second.lastModified();

        if (firstModifiedDate > secondModifiedDate) {
            return 1;
        } else if (firstModifiedDate < secondModifiedDate) {
            return -1;
        } else {
            return 0;
        }
    }

    public static void sortByModified(File[] files) {
        Arrays.sort(files, (first, second) -> compareByModified(first, second));
    }

    /**
     * onConfigReady gets the local conf.json path after a full style download. onListFailed
     * reports a failed list request. onLoadFailed reports a failed file request, an unreadable
     * config or a wrong file count.
     */
    public interface PipOnlineListener {
        void onConfigReady(String configPath);

        void onListFailed();

        void onLoadFailed();
    }

}
