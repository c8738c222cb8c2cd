/*
 * Builds a film search form of five spinners and, when the search button is pressed, starts
 * ActivitytSearchVideoFilms with the chosen filters as Intent extras. onCreateView inflates the
 * layout, fills each spinner from a string-array resource and attaches the button listener. The
 * click handler first calls readSpinners, which turns each selected label into a filter key and
 * stores it in one of five String fields. It then copies those fields into the Intent, so the
 * fields are state shared between the two steps, and reading must come before the extras are put.
 */
package com.talnoria.onlineapq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.talnoria.onlineapq.R;
import com.talnoria.onlineapq.activities.ActivitytSearchVideoFilms;

public class FragmentFilter extends Fragment {

    /**
     * Assigned only in onCreateView; readSpinners dereferences all five, so calling it before the
     * view is created throws a NullPointerException.
     */
    Spinner genreSpinner;
    Spinner yearSpinner;
    Spinner geoSpinner;
    Spinner ratingSpinner;
    Spinner sortSpinner;

    /**
     * Each adapter's items come straight from a resource array, and those item strings are what
     * readSpinners compares against its case labels, so resource entries must match the labels
     * exactly, including case, spaces and hyphens.
     */
    ArrayAdapter<?> adapterGenreSpinner;
    ArrayAdapter<?> adapterYearSpinner;
    ArrayAdapter<?> adapterGeoSpinner;
    ArrayAdapter<?> adapterRatingSpinner;
    ArrayAdapter<?> adapterSortSpinner;

    Button buttonGoSearch;

    /**
     * Hold the keys from the most recent readSpinners call and start out null; they persist
     * between clicks, so a label with no matching case sends whatever key the previous click
     * produced, or null on the first click.
     */
    String genre;
    String year;
    String geo;
    String rating;
    String sort;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        setHasOptionsMenu(true);

        buttonGoSearch = (Button) view.findViewById(R.id.buttonSearch);
        genreSpinner = (Spinner) view.findViewById(R.id.spinnerGenre);
        // getActivity() supplies the context; the fragment is attached while onCreateView runs.
        // The first layout draws the closed spinner and the dropdown resource set next draws the
        // open list, and the same three steps repeat for the other four spinners.
        adapterGenreSpinner = ArrayAdapter.createFromResource(getActivity(), R.array.genrelist,  android.R.layout.simple_spinner_item);
        adapterGenreSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genreSpinner.setAdapter(adapterGenreSpinner);

        yearSpinner = (Spinner) view.findViewById(R.id.spinnerYear);
        adapterYearSpinner = ArrayAdapter.createFromResource(getActivity(), R.array.yearlist,  android.R.layout.simple_spinner_item);
        adapterYearSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(adapterYearSpinner);

        geoSpinner = (Spinner) view.findViewById(R.id.spinnerGeo);
        adapterGeoSpinner = ArrayAdapter.createFromResource(getActivity(), R.array.geolist,  android.R.layout.simple_spinner_item);
        adapterGeoSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        geoSpinner.setAdapter(adapterGeoSpinner);

        ratingSpinner = (Spinner) view.findViewById(R.id.spinnerRate);
        adapterRatingSpinner = ArrayAdapter.createFromResource(getActivity(), R.array.ratelist,  android.R.layout.simple_spinner_item);
        adapterRatingSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ratingSpinner.setAdapter(adapterRatingSpinner);

        sortSpinner = (Spinner) view.findViewById(R.id.spinnerSort);
        adapterSortSpinner = ArrayAdapter.createFromResource(getActivity(), R.array.sortlist,  android.R.layout.simple_spinner_item);
        adapterSortSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(adapterSortSpinner);




        // Every press rereads all five spinners, so the Intent always reflects the current
        // selections rather than values captured at view creation.
        buttonGoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before the putExtra calls below, because they read the fields this call
                // writes.
                readSpinners();

                Intent intent;
                intent = new Intent(getActivity(), ActivitytSearchVideoFilms.class);

                // The extra names "genre", "year", "rating", "geo" and "sort" are the keys the
                // receiving activity has to look up; the order of the puts has no effect.
                intent.putExtra("genre",genre);
                intent.putExtra("year",year);
                intent.putExtra("rating",rating);
                intent.putExtra("geo",geo);
                intent.putExtra("sort",sort);
                startActivity(intent);

            }
        });


        return view;
    }


    // Maps the selected spinner labels to the search filter keys; unknown labels keep the previous value
    public void readSpinners() {
        // GENRE
        String genreSelect = genreSpinner.getSelectedItem().toString();
        // Java switch on a String compares with equals, so only an exact match selects a case, for
        // example "комедия" sets genre to "genre-komediia". getSelectedItem returns null when the
        // adapter is empty, so the toString call above needs a non-empty array.
        switch (genreSelect){
            // Each category's catch-all label maps to "0", the same key also used for the default
            // sort, instead of a prefixed key.
            case("любой"): genre="0";break;
            case ("комедия"): genre="genre-komediia"; break;
            case("триллер"): genre="genre-triller"; break;
            case ("мелодрама"): genre="genre-melodrama"; break;
            case("боевик"): genre="genre-boevik"; break;
            case ("криминал"): genre="genre-kriminal"; break;
            case("ужасы"): genre="genre-uzhasy"; break;
            case ("приключения"): genre="genre-prikliucheniia"; break;
            case("фантастика"): genre="genre-fantastika"; break;
            case ("детектив"): genre="genre-detektiv"; break;
            case("фэнтези"): genre="genre-fentezi"; break;
            case ("семейный"): genre="genre-semeinyi"; break;
            case("военный"): genre="genre-voennyi"; break;
            case ("мультфильм"): genre="genre-multfilm"; break;
            case("история"): genre="genre-istoriia"; break;
            case ("биография"): genre="genre-biografiia"; break;
            case("мюзикл"): genre="genre-miuzikl"; break;
            case ("вестерн"): genre="genre-vestern"; break;
            case("музыка"): genre="genre-muzyka"; break;
            case ("спорт"): genre="genre-sport"; break;
            case("документальный"): genre="genre-dokumentalnyi"; break;
            case ("аниме"): genre="genre-anime"; break;
            case("короткометражка"): genre="genre-korotkometrazhka"; break;
            case ("фильм-нуар"): genre="genre-film-nuar"; break;
            case("детский"): genre="genre-detskii"; break;
            // Not a plain transliteration of the label: "реальное" produces "genre-realnoe-tv", so
            // the key cannot be derived from the label text and must be kept in this table.
            case ("реальное"): genre="genre-realnoe-tv"; break;
            case("новости"): genre="genre-novosti"; break;
            case ("концерт"): genre="genre-kontcert"; break;
            case("игра"): genre="genre-igra"; break;
            case ("ток-шоу"): genre="genre-tok-shou"; break;
            case("драма"): genre="genre-drama"; break;
        }
        //YEAR
        String yearSelect = yearSpinner.getSelectedItem().toString();
        // Covers both decade ranges and single years, for example "90-е" gives "year-90s", "2015"
        // gives "year-2015", and "до 40-х" gives "year-old".
        switch (yearSelect){
            case("любой"): year="0";break;
            case("2000-е"): year="year-2000s";break;
            case("90-е"): year="year-90s";break;
            case("80-е"): year="year-80s";break;
            case("70-е"): year="year-70s";break;
            case("60-е"): year="year-60s";break;
            case("50-е"): year="year-50s";break;
            case("40-е"): year="year-40s";break;
            case("до 40-х"): year="year-old";break;
            case("2018"): year="year-2018";break;
            case("2017"): year="year-2017";break;
            case("2016"): year="year-2016";break;
            case("2015"): year="year-2015";break;
            case("2014"): year="year-2014";break;
            case("2013"): year="year-2013";break;
            case("2012"): year="year-2012";break;
            case("2011"): year="year-2011";break;
            case("2010"): year="year-2010";break;
        }
        //GEO
        String geoSelect = geoSpinner.getSelectedItem().toString();
        // The catch-all label here is "любая", not "любой" as in the other lists, so the geolist
        // resource must use that exact form for geo to become "0".
        switch(geoSelect){
            case("любая"): geo="0";break;
            case("Канада"): geo="country-kanada";break;
            case("Япония"): geo="country-iaponiia";break;
            case("Испания"): geo="country-ispaniia";break;
            case("Гонконг"): geo="country-gonkong";break;
            case("Корея Южная"): geo="country-koreia-iuzhnaia";break;
            case("Австралия"): geo="country-avstraliia";break;
            case("Китай"): geo="country-kitai";break;
            case("Бельгия"): geo="country-belgiia";break;
            case("Польша"): geo="country-polsha";break;
            case("Швеция"): geo="country-shvetciia";break;
            case("Дания"): geo="country-daniia";break;
            case("Чехия"): geo="country-chekhiia";break;
            case("Нидерланды"): geo="country-niderlandy";break;
            case("Украина"): geo="country-ukraina";break;
            case("Мексика"): geo="country-meksika";break;
            case("Ирландия"): geo="country-irlandiia";break;
            case("Швейцария"): geo="country-shveitcariia";break;
            case("Норвегия"): geo="country-norvegiia";break;
            case("Аргентина"): geo="country-argentina";break;
            case("Сербия"): geo="country-serbiia";break;
            case("Венгрия"): geo="country-vengriia";break;
            case("Австрия"): geo="country-avstriia";break;
            case("Таиланд"): geo="country-tailand";break;
            case("США"): geo="country-ssha";break;
            case("Россия"): geo="country-rossiia";break;
            case("Франция"): geo="country-frantciia";break;
            case("Великобритания"): geo="country-velikobritaniia";break;
            case("Италия"): geo="country-italiia";break;
            case("Германия"): geo="country-germaniia";break;
            case("Индия"): geo="country-indiia";break;
        }
        //RATING
        String ratingSelect = ratingSpinner.getSelectedItem().toString();
        // Each threshold label keeps only its digit in the key, so "от 7" yields "rating-7"; a
        // label missing from this list leaves rating unchanged.
        switch (ratingSelect){
            case("любой"): rating="0";break;
            case("от 9"): rating="rating-9";break;
            case("от 8"): rating="rating-8";break;
            case("от 7"): rating="rating-7";break;
            case("от 6"): rating="rating-6";break;
            case("от 5"): rating="rating-5";break;
            case("от 4"): rating="rating-4";break;
            case("от 3"): rating="rating-3";break;
            case("от 2"): rating="rating-2";break;
            case("от 1"): rating="rating-1";break;
        }
        //SORT
        String sortSelect = sortSpinner.getSelectedItem().toString();
        // "По популярности" maps to "0", while the other two sort orders get "sort-" keys, for
        // example "По дате выхода" gives "sort-date".
        switch(sortSelect){
            case ("По популярности"): sort="0";break;
            case ("По рейтингу"): sort="sort-rating";break;
            case ("По дате выхода"): sort="sort-date";break;
        }
    }
}
