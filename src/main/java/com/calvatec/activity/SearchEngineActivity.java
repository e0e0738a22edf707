/*
 * Shows the list of search engines with the current one checked, and lets the user pick, add, edit
 * or delete engines. The activity loads the current engine and the full list together, off the
 * main thread, from the repository that SearchEngineManager initializes, and hands both to
 * EngineAdapter. The adapter draws one row per engine plus a trailing add row. For each action it
 * initializes the manager again, calls the repository, and updates its own list and selection on
 * the main thread. Adding and editing go through EngineDialog, whose callback makes the activity
 * reload everything through refresh.
 */
package com.calvatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchModel;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.widget.LinearItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import popup.PopupUtils;
import app.skin.SkinManager;
import com.calvatec.umeng.EventManager;
import app.bookmark.ScreenUtils;
import app.bookmark.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchEngineActivity extends UglyCommonActivity {

	/**
	 * Created in init and kept so onResume can redraw rows and onDestroy can cancel the adapter's
	 * own pending repository calls.
	 */
	private EngineAdapter adapter;
	/**
	 * Subscription of the latest refresh; disposed in onDestroy so a late result does not reach a
	 * destroyed screen.
	 */
	private Disposable disposable;

	public static void start(Context context) {
		context.startActivity(new Intent(context, SearchEngineActivity.class));
	}

	@Override
	protected void init() {
		initSystemUIState();
		setTitle(R.string.zcsd_search_engine);
		RecyclerView listView = findViewById(R.id.rv_list);
		listView.setLayoutManager(new LinearLayoutManager(this));
		listView.addItemDecoration(new LinearItemDecoration.Builder(this)
				.setSizeDp(0.5f)
				.setColor(SkinManager.getColor(this, R.attr.gray_modern))
				.setIncludeLast(true).build());
		// The adapter gets onItemsChanged as its callback, so saving in the add or edit dialog
		// reloads both the list and the current engine from the repository.
		listView.setAdapter(adapter = new EngineAdapter(this::onItemsChanged));
		refresh();
	}

	private void onItemsChanged(Void v) {
		refresh();
	}

	@Override
	protected void onDestroy() {
		if (disposable != null) {
			disposable.dispose();
		}
		if (adapter != null) {
			adapter.dispose();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinds every row on return to the screen, which reapplies the checked state from the
		// adapter's selectedModel.
		adapter.notifyDataSetChanged();
	}

	private void refresh() {
		// Each call replaces the stored subscription. The repository reads run on the io scheduler
		// and the result is delivered on the main thread, where the adapter may be touched. Errors
		// are only printed, leaving the list as it was.
		disposable = SearchEngineManager.Companion.getInstance()
				.initialize(this)
				.flatMap(SearchEngineActivity::loadEngines)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showEngines, Throwable::printStackTrace);
	}

	/**
	 * combineLatest emits a pair each time either source emits, once both have emitted at least
	 * once, so a later change to the current engine or to the list produces a fresh pair for
	 * showEngines.
	 */
	private static ObservableSource<Pair<SearchModel, List<SearchModel>>> loadEngines(SearchEngineRepository repository) {
		return Observable.combineLatest(repository.loadCurrentEngine(),
				repository.loadAllEngines(), Pair::new);
	}

	/**
	 * first is the current engine and second the full list; the adapter keeps this list and
	 * removes rows from it on delete.
	 */
	private void showEngines(Pair<SearchModel, List<SearchModel>> pair) {
		adapter.setData(pair.first, pair.second);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.zcsd_activity_search_engine;
	}

	/*package*/ static class EngineAdapter extends
			RecyclerView.Adapter<EngineAdapter.BaseViewHolder> {

		/**
		 * Called with null by EngineDialog after a save, to make the owning activity reload.
		 */
		private final ValueCallback<Void> refreshListener;
		private final int TYPE_ENGINE = 1;
		private final int TYPE_ADD = 2;
		/**
		 * Pending selection from the most recent row tap, kept apart so a new tap can cancel the
		 * previous one.
		 */
		private Disposable checkDisposable;
		/**
		 * Holds delete and reselect calls; disposed as a whole in dispose.
		 */
		private CompositeDisposable compositeDisposable = new CompositeDisposable();
		/**
		 * Rows 0 to size-1 map to these engines; the row after them is the add row.
		 */
		private List<SearchModel> engines = new ArrayList<>();
		/**
		 * Current engine as last known; isSelected compares it by id and origin, not by reference.
		 */
		@Nullable
		private SearchModel selectedModel;

		public EngineAdapter(ValueCallback<Void> refreshListener) {
			this.refreshListener = refreshListener;
		}

		@NonNull
		@Override
		public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
												 int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			if (viewType == TYPE_ADD) {
				final View view = inflater.inflate(
						R.layout.zcsd_add_search_engine, parent, false);
				return new AddViewHolder(view);
			}
			final View view = inflater.inflate(
					R.layout.zcsd_item_search_engine, parent, false);

			return new EngineViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull BaseViewHolder holder,
									 int position) {
			Context context = holder.itemView.getContext();
			// Engine rows bind name, check state, more button and click; the add row only gets a
			// click that opens an empty dialog.
			if (getItemViewType(position) == TYPE_ENGINE) {
				EngineViewHolder engineHolder = (EngineViewHolder) holder;
				final SearchModel model = engines.get(position);
				engineHolder.nameView.setText(model.name(context));
				if (isSelected(model)) {
					engineHolder.checkBox.setChecked(true);
				} else {
					engineHolder.checkBox.setChecked(false);
				}
				// Only engines whose getFrom() is 1 get the edit and delete menu. This branch
				// never hides the button, so other rows keep whatever visibility the layout or
				// onViewRecycled left.
				if (model.getFrom() == 1) {
					engineHolder.moreButton.setVisibility(View.VISIBLE);
					engineHolder.moreButton.setOnClickListener(
							view -> this.showOptionsMenu(context, model, engineHolder,
									view));
				}
				engineHolder.itemView.setOnClickListener(
						view -> this.onItemClick(engineHolder, context, model, view));
			} else {
				holder.itemView.setOnClickListener(
						view -> this.onAddEngineClick(context, view));
			}
		}

		private void onAddEngineClick(Context context, View view) {
			// Passes a copy of the engines for the duplicate URL check, with no model and not
			// selected, so confirming adds a new engine.
			new EngineDialog(context, refreshListener, new ArrayList<>(engines),
					null, false).show();
		}

		private void onItemClick(EngineViewHolder holder, Context context,
								 SearchModel model, View view) {
			// Tapping the engine already checked does nothing, so no repository call is made for
			// it.
			if (holder.checkBox.isChecked()) {
				return;
			}
			// Cancels a selection still in flight so only the latest tapped engine becomes
			// current.
			if (checkDisposable != null) {
				checkDisposable.dispose();
			}
			// The repository returns the model it stored as current, and onSelected makes that
			// model selectedModel.
			checkDisposable = SearchEngineManager.Companion.getInstance()
					.initialize(context)
					.flatMap(repository -> selectInRepository(model, repository))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(m -> onSelected(context, m),
							Throwable::printStackTrace);
		}

		private void onSelected(Context context, SearchModel m) {
			this.selectedModel = m;
			// A full rebind is needed because both the previously checked row and the newly
			// checked row change.
			notifyDataSetChanged();
			EventManager.onEvent(context, "5008");
		}

		private static ObservableSource<SearchModel> selectInRepository(SearchModel model,
									  SearchEngineRepository repository) {
			return repository.setCurrentEngine(model);
		}

		private void showOptionsMenu(Context context, SearchModel model,
									 EngineViewHolder holder,
									 View view) {
			// Popup sized to its content, holding the delete and edit actions for this engine.
			final PopupWindow window = new PopupWindow(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			View parent = LayoutInflater.from(context).inflate(
					R.layout.telletra_manager_java_script_item_options, null);
			parent.findViewById(R.id.delete).setOnClickListener(
					v -> onDeleteClick(window, model, context, holder, v));
			parent.findViewById(R.id.edit).setOnClickListener(
					v -> onEditClick(window, context, model, v));
			window.setContentView(parent);
			window.setOutsideTouchable(true);
			PopupUtils.show(view, window);
		}

		private void onEditClick(PopupWindow window, Context context,
								 SearchModel model, View v) {
			window.dismiss();
			// Editing passes the engine and whether it is current, so the dialog can update it and
			// select the saved version again.
			new EngineDialog(context, refreshListener,
					new ArrayList<>(engines), model,
					isSelected(model)).show();
		}

		private void onDeleteClick(PopupWindow window, SearchModel model,
								   Context context,
								   EngineViewHolder holder, View v) {
			window.dismiss();
			// Deleting the current engine first makes the first listed engine current and then
			// deletes; any other engine is deleted directly.
			if (isSelected(model) && engines.size() > 0) {
				compositeDisposable.add(SearchEngineManager.Companion.getInstance()
						.initialize(context)
						.flatMap(this::selectFirstInRepository)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(m -> onDefaultSet(model, holder, m),
								Throwable::printStackTrace));
			} else {
				deleteEngine(model, holder, false);
			}
		}

		private ObservableSource<SearchModel> selectFirstInRepository(SearchEngineRepository repository) {
			// Reads index 0, relying on the size check done in onDeleteClick before subscribing.
			return repository.setCurrentEngine(engines.get(0));
		}

		private void onDefaultSet(SearchModel model, EngineViewHolder holder,
								  SearchModel defaultModel) {
			// The new default is stored before deleting, so the rebind after removal shows it
			// checked.
			selectedModel = defaultModel;
			deleteEngine(model, holder, true);
		}

		/**
		 * selected tells removeEngine whether row 0 must be redrawn for its new checked state.
		 */
		private void deleteEngine(SearchModel model, EngineViewHolder holder,
								   boolean selected) {
			compositeDisposable.add(SearchEngineManager.Companion.getInstance()
					.initialize(holder.itemView.getContext())
					.flatMap(repository -> deleteInRepository(model, repository))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(m -> removeEngine(holder, selected, m),
							Throwable::printStackTrace));
		}

		private void removeEngine(EngineViewHolder holder,
								  boolean selected, SearchModel m) {
			// Removes by equals() on the returned model, and notifies the row at that model's index
			// in the list.
			int index = engines.indexOf(m);
			if (index >= 0) {
				engines.remove(index);
				notifyItemRemoved(index);
			}
			// Row 0 is redrawn so it picks up the selection set in onDefaultSet; when index 0
			// itself was removed, this redraws the row that moved up into position 0.
			if (selected) {
				notifyItemChanged(0);
			}
		}

		private static ObservableSource<SearchModel> deleteInRepository(SearchModel model,
									   SearchEngineRepository repository) {
			return repository.deleteEngine(model);
		}

		private boolean isSelected(SearchModel model) {
			if (this.selectedModel == null) {
				return false;
			}
			// Two engines match only when both id and origin agree; for example, equal ids with
			// getFrom() 0 and 1 are different engines.
			return model.id() == this.selectedModel.id()
					&& model.getFrom() == this.selectedModel.getFrom();
		}

		@Override
		public void onViewRecycled(@NonNull BaseViewHolder holder) {
			super.onViewRecycled(holder);
			// Hides the more button before reuse, since onBindViewHolder only ever sets it
			// visible.
			if (holder instanceof EngineViewHolder) {
				((EngineViewHolder) holder).moreButton.setVisibility(View.GONE);
			}
		}

		@Override
		public int getItemViewType(int position) {
			// Example: with 3 engines, positions 0 to 2 are engines and position 3 is the add row.
			if (position < engines.size()) {
				return TYPE_ENGINE;
			}
			return TYPE_ADD;
		}

		public void setData(SearchModel selected, List<SearchModel> models) {
			this.selectedModel = selected;
			// Keeps the given list itself, so later removals in removeEngine change this list.
			this.engines = models;
			notifyDataSetChanged();
		}

		public void dispose() {
			if (checkDisposable != null) {
				this.checkDisposable.dispose();
			}
			// A disposed CompositeDisposable disposes anything added to it later at once, so this
			// is for teardown only.
			compositeDisposable.dispose();
		}

		@Override
		public int getItemCount() {
			// One extra row for the add button, so an empty list still shows one row.
			return engines.size() + 1;
		}

		private static class EngineDialog {
			private static final Pattern URL_PATTERN = Pattern.compile("^(["
					+ "hH][tT]{2}[pP]://"
					+ "|[hH][tT]{2}[pP][sS]://)+[\\s\\S]+([%]keyword[%])"
					+ "+([\\s\\S]*)");
			/**
			 * Invoked with null after a successful save to trigger the activity's reload.
			 */
			final ValueCallback<Void> callback;
			final Dialog dialog;

			/*
			 @param m maybe null
			 */
			public EngineDialog(
					Context context,
					ValueCallback<Void> callback,
					List<SearchModel> existing, @Nullable SearchModel m,
					boolean selected) {
				this.callback = callback;
				// The content is at least the screen width minus a margin on each side; for
				// example, 1080 px wide with a 45 px margin gives 990 px.
				int width = ScreenUtils.getScreenWidth(context);
				View view = LayoutInflater.from(context)
						.inflate(R.layout.dialog_input_search_engine, null);
				int margin =
						context.getResources().getDimensionPixelSize(
								R.dimen.dp_15);
				view.setMinimumWidth(width - margin * 2);
				dialog = new Dialog(context, R.style.ActionSheet);
				dialog.setContentView(view, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				Window dialogWindow = dialog.getWindow();
				if (dialogWindow != null) {
					dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					WindowManager.LayoutParams params =
							dialogWindow.getAttributes();
					params.gravity = Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM;
					// verticalMargin takes a fraction, so the pixel margin is divided by the
					// screen width; with the numbers above, 45 / 1080 gives about 0.042.
					params.verticalMargin = 1f * margin / width;
					dialogWindow.setAttributes(params);
				}
				View ok = view.findViewById(R.id.ok);
				EditText url = view.findViewById(R.id.url);
				TextView urlWarning =
						view.findViewById(R.id.url_warning);
				EditText title = view.findViewById(R.id.title);
				TextView titleWarning =
						view.findViewById(R.id.title_warning);
				// One watcher validates both fields on any edit. OK is enabled only when the
				// trimmed title is non-empty and the trimmed URL matches URL_PATTERN and equals no
				// URL in existing.
				final TextWatcher watcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before,
							int count) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						boolean titleValid;
						final String titleStr = title.getText().toString().trim();
						if (titleStr.length() > 0) {
							titleValid = true;
							titleWarning.setVisibility(View.GONE);
						} else {
							titleValid = false;
							titleWarning.setVisibility(View.VISIBLE);
						}
						boolean urlValid = false;
						String urlStr = url.getText().toString().trim();
						Matcher matcher = URL_PATTERN.matcher(urlStr);
						// A URL that matches the pattern is still rejected if it exactly equals an
						// existing engine's URL, and then shows a different warning text.
						if (matcher.find()) {
							boolean exists = false;
							for (SearchModel engine : existing) {
								if (TextUtils.equals(urlStr, engine.getUrl())) {
									urlWarning.setText(R.string.link_already_exists);
									urlWarning.setVisibility(View.VISIBLE);
									exists = true;
									break;
								}
							}
							if (!exists) {
								urlWarning.setVisibility(View.GONE);
								urlValid = true;
							}
						} else {
							urlWarning.setText(R.string.engine_template_format_warning);
							urlWarning.setVisibility(View.VISIBLE);
						}
						// OK is dimmed to 30 percent alpha and disabled while either field is
						// invalid.
						if (titleValid && urlValid) {
							ok.setAlpha(1f);
							ok.setEnabled(true);
						} else {
							ok.setAlpha(0.3f);
							ok.setEnabled(false);
						}
					}
				};
				title.addTextChangedListener(watcher);
				url.addTextChangedListener(watcher);
				view.findViewById(R.id.cancel).setOnClickListener(
						this::onCancelClick);
				ok.setOnClickListener(v -> onConfirmClick(title, url,
						context, m, selected, v));
				// OK starts disabled because the watcher has not run yet; in an empty add dialog
				// no warning shows until the user types.
				ok.setAlpha(0.3f);
				ok.setEnabled(false);
				// The edited engine must be removed before the fields are filled, because setText
				// fires the watcher and the engine's own URL must not count as a duplicate. With a
				// valid saved engine this also enables OK straight away.
				if (m != null) {
					existing.remove(m);
					title.setText(m.name(context));
					url.setText(m.getUrl());
				}
			}

			private void onCancelClick(
					View view) {
				dialog.dismiss();
			}

			private void onConfirmClick(
					EditText title, EditText url, Context context,
					@Nullable SearchModel m, boolean selected, View view) {
				// Values are trimmed the same way as in validation, so what is saved is what was
				// checked.
				String titleStr = title.getText().toString().trim();
				String urlStr =
						url.getText().toString().trim();

				SearchEngineManager.Companion.getInstance()
						.initialize(context)
						.flatMap(
								repository -> saveEngine(m, titleStr, urlStr,
										repository))
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(model -> onUpdated(selected, context, model),
								Throwable::printStackTrace
						);
			}

			/**
			 * When the edited engine was current, the saved model is made current again before
			 * closing; otherwise the dialog closes and the list reloads right away.
			 */
			private void onUpdated(boolean selected, Context context,
								   SearchModel model) {
				if (selected) {
					SearchEngineManager.Companion.getInstance()
							.initialize(context)
							.flatMap(
									repository -> selectInRepository(model,
											repository))
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(m -> onSaved(m), Throwable::printStackTrace);
				} else {
					dialog.dismiss();
					this.callback.call(null);

				}
			}

			private static ObservableSource<SearchModel> saveEngine(
					@Nullable SearchModel m,
					String titleStr,
					String urlStr,
					SearchEngineRepository repository) {
				// A null model means the dialog was opened from the add row.
				if (m == null) {
					return repository.addEngine(titleStr, urlStr);
				}
				return repository.updateEngine(m, titleStr, urlStr);
			}

			/**
			 * The same close-and-reload step as the unselected branch of onUpdated, run after
			 * reselecting.
			 */
			private void onSaved(SearchModel m) {
				dialog.dismiss();
				this.callback.call(null);
			}

			private static ObservableSource<SearchModel> selectInRepository(SearchModel m,
										   SearchEngineRepository repository) {
				return repository.setCurrentEngine(m);
			}

			public void show() {
				dialog.show();
			}
		}

		static class BaseViewHolder extends RecyclerView.ViewHolder {

			public BaseViewHolder(@NonNull View itemView) {
				super(itemView);
			}
		}

		static class EngineViewHolder extends BaseViewHolder {

			CheckBox checkBox;
			TextView nameView;
			ImageView moreButton;

			public EngineViewHolder(@NonNull View itemView) {
				super(itemView);
				checkBox = itemView.findViewById(R.id.check_box);
				nameView =
						itemView.findViewById(R.id.text_view);
				moreButton = itemView.findViewById(R.id.more);
			}
		}

		static class AddViewHolder extends BaseViewHolder {

			public AddViewHolder(@NonNull View itemView) {
				super(itemView);
			}
		}
	}
}
