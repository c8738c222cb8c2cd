/*
 * Exercises RealmController's film store under Robolectric. Saving a film with an existing id
 * replaces it, and a lookup returns every field the helper sets. The list holds each id once, and
 * deleting removes one id. Deleting an id that is already gone is accepted.
 */
package com.talnoria.onlineapq.realm;

import com.talnoria.onlineapq.activities.MainActivity;
import com.talnoria.onlineapq.models.VideoShortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    /**
     * Builds an unsaved film with only the fields the assertions read; nameId is derived from the
     * id so lookups can be checked field by field.
     */
    private static VideoShortModel film(int id, String nameRus) {
        VideoShortModel film = new VideoShortModel();
        film.id = id;
        film.nameRus = nameRus;
        film.nameId = "film-" + id;
        film.year = "2015";
        return film;
    }

    @Test
    public void savesReplacesListsCountsAndDeletesFilms() {
        RealmController controller = RealmController.with(Robolectric.setupActivity(MainActivity.class));
        controller.saveFilms(film(7, "Первый"));
        controller.saveFilms(film(9, "Второй"));
        // saveFilms returns the stored film, here the replacement with the new name.
        assertEquals("Первый снова", controller.saveFilms(film(7, "Первый снова")).getNameRus());

        VideoShortModel found = controller.getFilms(7);
        assertEquals("Первый снова", found.getNameRus());
        assertEquals("film-7", found.getNameId());
        assertEquals("2015", found.getYear());
        List<VideoShortModel> list = controller.getFilmsList();
        // Two, not three, because the second save of id 7 replaced the first.
        assertEquals(2, controller.getFilmsSize());
        assertEquals(9, list.get(0).getId());
        // Film 9 comes before film 7, even though 7 was saved again after 9.
        assertEquals(7, list.get(1).getId());

        controller.deleteFilms(9);
        assertNull(controller.getFilms(9));
        assertEquals(1, controller.getFilmsSize());

        // Deleting an already deleted id must not throw; after it, the count reaches 2 only
        // through the new save.
        controller.deleteFilms(9);
        controller.saveFilms(film(11, "Третий"));
        assertEquals(2, controller.getFilmsSize());
    }
}
