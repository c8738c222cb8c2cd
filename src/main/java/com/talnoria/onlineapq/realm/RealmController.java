/*
 * Keeps one shared RealmController with a single default Realm, and uses it to store, read, count
 * and delete SerialsRealm rows. Callers get plain VideoShortModel copies built by getOriginal.
 * Each with overload creates the controller only on its first call and returns that same object
 * afterwards, so getInstance returns null until one of them has run. Realm instances are bound to
 * the thread that opened them, so this shared Realm can be used only on the thread of that first
 * call.
 */
package com.talnoria.onlineapq.realm;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.talnoria.onlineapq.models.VideoShortModel;
import com.talnoria.onlineapq.realm.table.SerialsRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    private static RealmController instance;
    private final Realm realm;

    /**
     * The application argument is never read; the Realm always comes from the default
     * configuration.
     */
    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    public static RealmController getInstance() {

        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    /**
     * Sorting by id descending puts the highest ids first, e.g. stored ids 3, 7, 5 come back as 7,
     * 5, 3. Each row is copied out, so the list does not follow later changes to the table.
     */
    public List<VideoShortModel> getFilmsList(){

        RealmResults<SerialsRealm> result = realm.where(SerialsRealm.class).findAll().sort("id", Sort.DESCENDING);
        List<VideoShortModel> mList = new ArrayList<>();
        for (SerialsRealm video: result)
            mList.add(video.getOriginal());
        return mList;
    }

    public VideoShortModel saveFilms(VideoShortModel films){
        realm.beginTransaction();
        SerialsRealm filmrealm = films.getObjectRealm();
        // Rows are matched by the id primary key: a new id inserts a row and an existing id
        // overwrites it.
        filmrealm = realm.copyToRealmOrUpdate(filmrealm);
        realm.commitTransaction();
        return filmrealm !=null ? filmrealm.getOriginal() : null;
    }

    public VideoShortModel getFilms(int id) {
        SerialsRealm film = realm.where(SerialsRealm.class).equalTo("id", id).findFirst();
        return film !=null ? film.getOriginal() : null;
    }

    public void deleteFilms(final int id) {
        realm.beginTransaction();
        // findFirst() gives null when no row has this id; then there is nothing to delete.
        SerialsRealm film = realm.where(SerialsRealm.class).equalTo("id", id).findFirst();
        if (film != null) film.deleteFromRealm();
        realm.commitTransaction();
    }

    public int getFilmsSize() {
        return realm.where(SerialsRealm.class).findAll().size();
    }
}
