/*
 * Robolectric tests drive the settings, photo picker and chat list screens against a StubServer
 * that serves canned JSON by request path and pushes socket events, plus a Media provider that
 * lists temporary image paths. setUp runs before each test: it builds a fresh server, seeds its
 * answers, resets the locale, registers Media and writes 21 image files. Tests start activities
 * with start or next, take each screen's root with content, and flatten its visible text with
 * shown. Because fetches and socket reads finish on other threads, tests poll with waitFor, which
 * pumps the main looper until a condition holds.
 */
package com.dordavel.channel.plugin.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.activity.language.LanguageSettingsActivity;
import com.dordavel.channel.plugin.android.activity.photo_picker.PhotoPickerActivity;
import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.activity.settings2.SettingsActivity;
import com.dordavel.channel.plugin.android.activity.userchat_list.UserChatListActivity;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.store2.SettingsStore;
import com.dordavel.channel.plugin.android.stub.StubServer;
import com.dordavel.channel.plugin.android.view.external.smooth_checkbox.SmoothCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * Read once at class load, so the seeded chat c2 and the later update of c1 at NOW + 1 keep
   * their order; c2 is the newest chat, so its row shows a clock time (hh:mm) rather than a date.
   */
  static final long NOW = System.currentTimeMillis();
  /**
   * Static because Robolectric, not the test, creates Media, and Media reads this list in query;
   * setUp clears and refills it so each test starts with 21 paths.
   */
  static List<String> images = new ArrayList<>();
  StubServer server;

  @Before
  public void setUp() throws Exception {
    // A new server per test; its constructor repoints Api.baseUrl and ChannelSocket at itself, so
    // it must exist before any activity starts.
    server = new StubServer();
    // Three schemas: one with an English name, one named only in Korean (hidden in English), and
    // one with no key (the Note row, which opens nothing); the guest's name Dana fills the Name
    // row.
    server.answers.put("/profile_bot_schemas", "{'profileBotSchemas':[{'key':'name','nameI18n':{'en':'Name'}},"
        + "{'key':'tel','nameI18n':{'ko':'전화'}},{'nameI18n':{'en':'Note'}}],'guest':{'profile':{'name':'Dana'}}}");
    // c1 has one manager and an alert of 120, c2 has two managers and a file message, and c3 has
    // three managers and no session, so rows can be told apart by initials, names, badge and
    // message text.
    server.answers.put("/user_chats", "{'userChats':["
        + "{'id':'c1','updatedAt':1000036800000,'managerIds':['m1'],'lastMessageId':'g1'},"
        + "{'id':'c2','updatedAt':" + NOW + ",'managerIds':['m1','m2'],'lastMessageId':'g2'},"
        + "{'id':'c3','updatedAt':1000040400000,'managerIds':['m1','m2','m3'],'lastMessageId':'g3'}],"
        + "'managers':[{'id':'m1','name':'Ann'},{'id':'m2','name':'Bob'},{'id':'m3','name':'Cy'}],"
        + "'sessions':[{'id':'s1','chatId':'c1','alert':120},{'id':'s2','chatId':'c2','alert':0}],"
        + "'messages':[{'id':'g1','message':'Hi'},{'id':'g2','file':{}},{'id':'g3','message':'Bye'}]}");
    // SettingsStore is shared between tests and the language test switches it, so English is
    // restored here for the text assertions.
    SettingsStore.get().locale.set(CHLocale.ENGLISH);
    Robolectric.setupContentProvider(Media.class, "media");
    images.clear();
    // The path is relative, so the tests must run with the module root as the working directory.
    byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ch_plugin_image_placeholder.png"));
    // One image more than the picker's 20-photo limit, so that limit can be filled and one cell
    // still refused.
    for (int i = 0; i < 21; i++) {
      images.add(Files.write(File.createTempFile("image", ".png").toPath(), png).toString());
    }
  }

  static <T extends Activity> T start(Class<T> type) {
    // setup() takes the activity through create, start and resume, so its first fetch is already
    // under way on return.
    return Robolectric.buildActivity(type).setup().get();
  }

  static Activity next(Activity activity, Class<? extends Activity> type) {
    // getNextStartedActivity removes the intent from the queue, so it can be used only once for
    // each started activity.
    return Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
  }

  static ViewGroup content(Activity activity) {
    // The first child of android.R.id.content is the root of the layout the activity set.
    return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  // The texts a view shows, switches with their state
  static String shown(View view) {
    // Depth first, children before the view's own text; empty results are dropped so textless
    // views add no separator, e.g. "Translate messages: false | Show closed chats: true".
    List<String> texts = new ArrayList<>();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.add(shown(((ViewGroup) view).getChildAt(i)));
    }
    // isShown is false when any ancestor is hidden, so text inside a GONE section is left out.
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText() + (view instanceof Checkable ? ": " + ((Checkable) view).isChecked() : ""));
    }
    texts.removeIf(String::isEmpty);
    return String.join(" | ", texts);
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 500 rounds, each advancing the looper 10 ms and sleeping 10 ms of real time so the
    // HTTP and socket threads can progress; about five seconds in all before the assertion fails.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void settingsShowTheStoreProfileAndVersionAndSwitchesSetTheStoreAndPreferences() throws Exception {
    List<Object> actions = new ArrayList<>();
    // Records every dispatched action, so the test can check when SETTINGS_CLOSED is sent.
    Action.addListener(actions::add);
    SettingsStore store = SettingsStore.get();
    // The starting values are chosen so that one click on each switch turns every value over.
    store.showTranslation.set(false);
    store.showClosedChat.set(true);
    store.raiseSoundVibrate.set(false);
    ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    ViewGroup screen = content(controller.get());
    waitFor(() -> shown(screen).contains("Dana"));
    // The schema without an English name is hidden.
    assertEquals("Language\nEnglish | Translate messages: false | Show closed chats: true | Sound and vibration: false"
        + " | Profile | Name\nDana | Note | v6.1.9-beta1", shown(screen));
    for (int id : new int[]{R.id.switchTranslation, R.id.switchShowClosedChats, R.id.switchSoundVibrate}) {
      screen.findViewById(id).performClick();
    }
    assertEquals("[true, false, true]",
        Arrays.asList(store.showTranslation.get(), store.showClosedChat.get(), store.raiseSoundVibrate.get()).toString());
    // The TreeMap sorts the keys for a stable string; it shows that each switch is also written to
    // the "ch_plugin" preferences, with the sound switch stored as push_alarm.
    assertEquals("{push_alarm=true, show_closed_chat=false, translate_option=true}",
        new TreeMap<>(controller.get().getSharedPreferences("ch_plugin", 0).getAll()).toString());

    // Pausing while not finishing must send nothing; only the pause after finish() sends
    // SETTINGS_CLOSED, and only once.
    controller.pause().resume();
    assertTrue(actions.isEmpty());
    controller.get().finish();
    controller.pause();
    assertEquals("[SETTINGS_CLOSED]", actions.toString());
  }

  @Test
  public void settingsRowsRetryAFailedFetchAndOpenTheLanguagesAndTheProfileEditor() throws Exception {
    // With the answer removed the server replies 404, so the profile fetch fails and the error
    // view replaces the rows.
    String schemas = server.answers.remove("/profile_bot_schemas");
    Activity activity = start(SettingsActivity.class);
    View error = activity.findViewById(R.id.errorSettingsProfile);
    ViewGroup rows = (ViewGroup) activity.findViewById(R.id.layoutSettingsProfileContent);
    waitFor(() -> error.isShown() && !rows.isShown());
    server.answers.put("/profile_bot_schemas", schemas);
    // Clicking the error view fetches again, and this time the restored answer is found.
    error.performClick();
    waitFor(() -> rows.isShown() && !error.isShown());
    rows.getChildAt(2).performClick(); // no key
    assertNull(shadowOf(activity).getNextStartedActivity());
    rows.getChildAt(0).performClick();
    // The editor opens with the row's key and the guest's current value.
    assertEquals("name | Dana", shown(content(next(activity, EditProfileActivity.class))));

    View language = activity.findViewById(R.id.optionLanguage);
    language.performClick();
    Activity languages = next(activity, LanguageSettingsActivity.class);
    ((AdapterView) content(languages)).performItemClick(null, 1, 0);
    assertTrue(languages.isFinishing());
    assertEquals("Language\n한국어", shown(language));
  }

  @Test
  public void photoPickerTicksSquareCellsUpToTwentyAndReturnsThePathsLeft() throws Exception {
    ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class).setup();
    PhotoPickerActivity activity = controller.get();
    RecyclerView grid = (RecyclerView) content(activity).getChildAt(0);
    TextView button = (TextView) content(activity).getChildAt(1);
    waitFor(() -> grid.getChildCount() > 0);
    View cell = grid.getChildAt(0);
    SmoothCheckBox box = (SmoothCheckBox) cell.findViewById(R.id.checkbox);
    // Three columns of square cells, e.g. a 480-pixel-wide screen gives 160 by 160.
    assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, cell.getHeight());
    assertEquals(cell.getHeight(), cell.getWidth());
    cell.performClick();
    assertTrue(box.isChecked());
    assertEquals("Send (1)", button.getText());
    cell.performClick();
    assertFalse(box.isChecked());

    // Selects twenty other cells directly, so cell 0, now cleared, is the 21st and must be refused
    // with a toast.
    for (int i = 1; i <= 20; i++) {
      activity.onPhotoClick(i, true);
    }
    cell.performClick();
    assertFalse(box.isChecked());
    assertEquals("You can select up to 20 photos.", ShadowToast.getTextOfLatestToast());
    assertEquals("Send (20)", button.getText());

    // A reload drops a picked image that is gone.
    images.remove(1);
    controller.pause().resume();
    button.performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(images.subList(1, 20), shadowOf(activity).getResultIntent().getStringArrayListExtra("EXTRA_PHOTO_PATHS"));
  }

  static String row(RecyclerView list, int position) {
    // Throws if the position has no bound holder, so rows must be laid out first.
    return shown(list.findViewHolderForAdapterPosition(position).itemView);
  }

  @Test
  public void chatsShowNewestFirstFollowSocketEventsAndReturnATappedChat() throws Exception {
    ActivityController<UserChatListActivity> controller = Robolectric.buildActivity(UserChatListActivity.class).setup();
    RecyclerView list = (RecyclerView) content(controller.get());
    waitFor(() -> list.getChildCount() == 3);
    // c2 is newest: it shows a time, "Sent a file." for its file message, and no badge because its
    // alert is 0.
    assertTrue(row(list, 0).matches("A \\| B \\| Ann, Bob \\| \\d\\d:\\d\\d \\| Sent a file\\."));
    assertEquals("A | B | C | Ann, Bob, Cy | 2001-09-09 | Bye", row(list, 1));
    // An alert of 120 is shown as 99+.
    assertEquals("A | Ann | 2001-09-09 | Hi | 99+", row(list, 2));

    // c1's new updatedAt moves it to the top with message g3, and it keeps its session badge.
    server.send("UserChat", true, "{'id':'c1','updatedAt':" + (NOW + 1) + ",'managerIds':['m1'],'lastMessageId':'g3'}");
    waitFor(() -> row(list, 0).endsWith("Bye | 99+"));
    // The older c4 goes last, and only one more row appears.
    server.send("UserChat", true, "{'id':'c4','updatedAt':999950400000,'managerIds':['m3'],'lastMessageId':'g1'}");
    waitFor(() -> list.getAdapter().getItemCount() == 4);
    assertEquals("C | Cy | 2001-09-08 | Hi", row(list, 3));
    // The removal is sent twice so that a repeated removal must not take away a second row; c4
    // then moves up to index 2.
    server.send("UserChat", false, "{'id':'c3'}");
    server.send("UserChat", false, "{'id':'c3'}");
    waitFor(() -> list.getAdapter().getItemCount() == 3 && row(list, 2).startsWith("C | Cy"));
    // A renamed manager changes the initials and names in every chat that lists m1.
    server.send("Manager", true, "{'id':'m1','name':'Zed'}");
    waitFor(() -> row(list, 0).startsWith("Z | Zed |") && row(list, 1).startsWith("Z | B | Zed, Bob"));
    server.send("Session", true, "{'id':'s2','chatId':'c2','alert':3}");
    waitFor(() -> row(list, 1).endsWith("| 3"));

    // Row 1 is c2 now that c1 has moved above it.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertEquals("c2", shadowOf(controller.get()).getResultIntent().getStringExtra("EXTRA_CHAT_ID"));
    // Events after closing change nothing.
    controller.pause().stop().destroy();
    // The sleep lets the socket event arrive, and idle runs anything it posted; the count must
    // stay 3 after destroy.
    server.send("UserChat", false, "{'id':'c2'}");
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, list.getAdapter().getItemCount());
  }

  // The start: prints what each screen shows.
  @RunWith(RobolectricTestRunner.class)
  public static class Example {

    @Test
    public void run() throws Exception {
      // Example is a separate test class, so ScreensTest's @Before does not run for it; calling
      // setUp on a throwaway instance starts a server and seeds the data and images.
      new ScreensTest().setUp();
      ViewGroup settings = content(start(SettingsActivity.class));
      ViewGroup picker = content(start(PhotoPickerActivity.class));
      ViewGroup chats = content(start(UserChatListActivity.class));
      waitFor(() -> shown(settings).contains("Profile") && chats.getChildCount() > 0);
      System.out.println("Settings: " + shown(settings));
      System.out.println("Photos: " + ((ViewGroup) picker.getChildAt(0)).getChildCount() + " cells | " + shown(picker));
      for (int i = 0; i < chats.getChildCount(); i++) {
        System.out.println("Chat: " + shown(chats.getChildAt(i)));
      }
    }
  }

  // The device's media store
  public static class Media extends ContentProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // One "_data" column with a row per path in images; the projection, selection and order are
      // ignored.
      MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
      for (String image : images) {
        cursor.addRow(new Object[]{image});
      }
      return cursor;
    }

    /**
     * Returning true marks the provider as loaded; the writing operations change nothing.
     */
    public boolean onCreate() { return true; }
    public String getType(Uri uri) { return null; }
    public Uri insert(Uri uri, ContentValues values) { return null; }
    public int delete(Uri uri, String selection, String[] args) { return 0; }
    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
