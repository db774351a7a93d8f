/*
 * Covers the speaker grid on MainActivity's first tab and SpeakerDetailActivity: the grid's order
 * and spacing, the tap that opens the detail, the description loaded from the tree, hiding the
 * avatar as the app bar collapses, and Speaker's Parcel round trip. openDetail loads Fixture.TREE
 * and starts the detail screen straight from an Intent, skipping MainActivity and sign-in.
 */
package com.telvenix.tedxpuravida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonNull;
import com.telvenix.tedxpuravida.model.Speaker;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;
import com.telvenix.tedxpuravida.ui.activities.SpeakerDetailActivity;
import com.telvenix.tedxpuravida.ui.fragments.SpeakerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    /**
     * Only the id varies; name, profession and photo are always Ana's and the description is null,
     * so any description the screen shows must come from the tree under descriptions/<id>.
     */
    private static SpeakerDetailActivity openDetail(String id) {
        FirebaseDatabase.getInstance().load(Fixture.TREE);
        Speaker speaker = new Speaker(id, "Ana", "Biologist", "https://speakers.example/a.jpg", null, null, null);
        return Robolectric.buildActivity(SpeakerDetailActivity.class, new Intent().putExtra("speaker", speaker))
                .setup().get();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void speakersShowInAGridOrderedByIdAndATapOpensTheDetail() {
        MainActivity activity = Fixture.start(Fixture.TREE).get();
        // The speaker grid is on the first page, so it is ready without switching tabs.
        View root = Fixture.fragment(activity, SpeakerFragment.class).getView();
        RecyclerView grid = root.findViewById(R.id.recyclerview);

        assertEquals(View.GONE, root.findViewById(R.id.progress).getVisibility());
        // The column count comes from a resource, so it is read back rather than written into the
        // test.
        assertEquals(activity.getResources().getInteger(R.integer.speaker_total_columns),
                ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        // Each item gets offset times three as its top and left decoration.
        int spacing = activity.getResources().getInteger(R.integer.offset) * 3;
        assertEquals(spacing, grid.getLayoutManager().getTopDecorationHeight(first));
        assertEquals(spacing, grid.getLayoutManager().getLeftDecorationWidth(first));
        assertEquals("Ana", Fixture.text(first, R.id.txt_speaker_name));
        assertEquals("Biologist", Fixture.text(first, R.id.txt_speaker_description));
        assertEquals("Luis", Fixture.text(grid.getChildAt(1), R.id.txt_speaker_name));
        ImageView photo = first.findViewById(R.id.img_speaker);
        // The photo is still the placeholder resource; no image from the url has replaced it.
        assertEquals(R.drawable.placeholder, shadowOf(photo.getDrawable()).getCreatedFromResId());

        first.performClick();
        // The detail is started for a result with an options bundle, and the parcelled speaker
        // carries its key ana as id, not its numeric id 1.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SpeakerDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        Speaker speaker = started.intent.getParcelableExtra("speaker");
        assertEquals("ana", speaker.getId());
        assertEquals("https://speakers.example/a.jpg", speaker.getImageurl());
        assertNotNull(started.options);
    }

    @Test
    public void detailShowsTheSpeakerAndTheDescriptionAndBackCloses() {
        SpeakerDetailActivity activity = openDetail("ana");
        Fixture.idle();

        View screen = activity.getWindow().getDecorView();
        assertEquals("Ana", Fixture.text(screen, R.id.speaker_name_textView));
        assertEquals("Biologist", Fixture.text(screen, R.id.speaker_time_textView));
        assertEquals("Ana studies cloud forests.", Fixture.text(screen, R.id.speaker_description));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSpeakerWithNoDescriptionShowsNone() {
        // luis has no entry under descriptions, so the text stays empty even though the screen
        // shows Ana's name.
        View screen = openDetail("luis").getWindow().getDecorView();
        Fixture.idle();
        assertEquals("", Fixture.text(screen, R.id.speaker_description));
    }

    @Test
    public void aChangedSpeakerWithNoPhotoReplacesTheListInsteadOfAddingToIt() {
        MainActivity activity = Fixture.start(Fixture.TREE).get();
        // The change to ana's record reaches the grid; the count stays 2, so the list is replaced,
        // and the speaker with no url still gets the placeholder.
        FirebaseDatabase.getInstance().set("speakers/ana/imageurl", JsonNull.INSTANCE);
        Fixture.idle();
        RecyclerView grid = Fixture.fragment(activity, SpeakerFragment.class).getView().findViewById(R.id.recyclerview);

        assertEquals(2, grid.getAdapter().getItemCount());
        ImageView photo = grid.getChildAt(0).findViewById(R.id.img_speaker);
        assertEquals(R.drawable.placeholder, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void avatarHidesFromTwentyPercentCollapseAndShowsAgainBelow() {
        SpeakerDetailActivity activity = openDetail("ana");
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        View avatar = activity.findViewById(R.id.profile_image);
        // A range above 100 keeps 20% and 19% of it on different whole pixels.
        int range = appBar.getTotalScrollRange();
        assertTrue(range > 100);

        // (range + 4) / 5 rounds range / 5 up, so the offset reaches at least 20%: with range 200
        // it is -40 and the avatar scales to 0; next, -range * 19 / 100 gives -38 and it scales
        // back to 1.
        activity.onOffsetChanged(appBar, -(range + 4) / 5);
        Fixture.idle();
        assertEquals(0f, avatar.getScaleX(), 0f);
        activity.onOffsetChanged(appBar, -range * 19 / 100);
        Fixture.idle();
        assertEquals(1f, avatar.getScaleX(), 0f);
    }

    @Test
    public void speakerKeepsEveryFieldThroughAParcel() {
        Speaker speaker = new Speaker("id", "name", "profession", "url", null, null, "description");
        Parcel parcel = Parcel.obtain();
        speaker.writeToParcel(parcel, 0);
        // Rewinding to 0 makes the read start where the write began.
        parcel.setDataPosition(0);
        Speaker copy = Speaker.CREATOR.createFromParcel(parcel);

        assertEquals("id", copy.getId());
        assertEquals("name", copy.getName());
        assertEquals("profession", copy.getProfession());
        assertEquals("url", copy.getImageurl());
        assertEquals("description", copy.getDescription());
    }
}
