// Stand-in for the search-view library's MaterialSearchView (br.com.mauker.materialsearchview, not
// served here): a search box (an EditText with a voice button) over a list of suggestions that is
// filtered as the text changes. Hidden until openSearch; the keyboard's search action, or
// setQuery(text, true), submits the text to the OnQueryTextListener.
package br.com.mauker.materialsearchview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaterialSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewOpened();

        void onSearchViewClosed();
    }

    public interface OnVoiceClickedListener {
        void onVoiceClicked();
    }

    private final EditText searchText;
    private final ImageButton voiceButton;
    private final ListView suggestionList;
    private final ArrayAdapter<String> suggestionAdapter;
    private final List<String> suggestions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private OnVoiceClickedListener voiceClickedListener;
    private boolean shouldKeepHistory = true;
    private boolean open;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        voiceButton = new ImageButton(context);
        voiceButton.setOnClickListener(v -> {
            if (voiceClickedListener != null) {
                voiceClickedListener.onVoiceClicked();
            }
        });
        bar.addView(voiceButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        column.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestionList = new ListView(context);
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        suggestionList.setAdapter(suggestionAdapter);
        column.addView(suggestionList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterSuggestions();
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submitQuery();
                return true;
            }
            return false;
        });
    }

    public void openSearch() {
        if (open) {
            return;
        }
        open = true;
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewOpened();
        }
    }

    public void closeSearch() {
        if (!open) {
            return;
        }
        open = false;
        searchText.setText("");
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    /** Sets the text (the suggestions follow it); with submit, submits it as the query. */
    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null) {
            searchText.setSelection(searchText.length());
        }
        if (submit) {
            submitQuery();
        }
    }

    private void submitQuery() {
        String query = searchText.getText().toString();
        if (query.trim().isEmpty()) {
            return;
        }
        synchronized (suggestions) {
            if (shouldKeepHistory && !suggestions.contains(query)) {
                suggestions.add(0, query);
            }
        }
        if (queryTextListener != null) {
            queryTextListener.onQueryTextSubmit(query);
        }
    }

    /** May be called from any thread: the list is updated on the main thread. */
    public void addSuggestions(String[] items) {
        synchronized (suggestions) {
            suggestions.addAll(Arrays.asList(items));
        }
        mainHandler.post(this::filterSuggestions);
    }

    public void clearSuggestions() {
        synchronized (suggestions) {
            suggestions.clear();
        }
        mainHandler.post(this::filterSuggestions);
    }

    /** The suggestion shown at this position of the (filtered) list. */
    public String getSuggestionAtPosition(int position) {
        return suggestionAdapter.getItem(position);
    }

    /** The suggestions that contain the typed text, ignoring case. */
    private void filterSuggestions() {
        String text = searchText.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<String> shown = new ArrayList<>();
        synchronized (suggestions) {
            for (String suggestion : suggestions) {
                if (suggestion.toLowerCase(Locale.ROOT).contains(text)) {
                    shown.add(suggestion);
                }
            }
        }
        suggestionAdapter.clear();
        suggestionAdapter.addAll(shown);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestionList.setOnItemClickListener(listener);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnVoiceClickedListener(OnVoiceClickedListener listener) {
        voiceClickedListener = listener;
    }

    public void setVoiceIcon(int resourceId) {
        voiceButton.setImageResource(resourceId);
    }

    /** Whether submitted queries are kept as suggestions. */
    public void setShouldKeepHistory(boolean keepHistory) {
        shouldKeepHistory = keepHistory;
    }
}
