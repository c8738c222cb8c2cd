/*
 * Describes one film's detail record as parsed from JSON by Gson. Each annotated field is filled
 * from the JSON key named in its @SerializedName, and nested objects such as ratings, trailer,
 * backdrops, runtime, countries and genres become the inner classes declared here. Getters only
 * return the fields, so any key absent from the JSON leaves its field null. @Expose marks each
 * mapped field so that a Gson instance limited to exposed fields still reads them.
 */
package com.talnoria.onlineapq.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilmInfo {


    @SerializedName("genres")
    @Expose
    public List<Genre> genres = null;

    @SerializedName("countries")
    @Expose
    public List<Country> country;

    @SerializedName("backdrops")
    @Expose
    public Backdrops backdrops;

    @SerializedName("ratings")
    @Expose
    public Ratings ratings;


    @SerializedName("trailer")
    @Expose
    public Trailer trailer;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * The JSON key url fills the high-quality link and lqUrl the low-quality one, so these field
     * names do not match their keys.
     */
    @SerializedName("url")
    @Expose
    public String linkMp4Hd;

    @SerializedName("lqUrl")
    @Expose
    public String linkMp4Lq;

    @SerializedName("name_original")
    @Expose
    public String nameOriginal;

    @SerializedName("runtime")
    @Expose
    public Runtime runtime;

    public Trailer getTrailer() {
        return trailer;
    }

    public Runtime getRuntime() {
        return runtime;
    }

    public Ratings getRatings() {
        return ratings;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public Backdrops getBackdrops() {
        return backdrops;
    }



    public List<Country> getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getNameOriginal() {
        return nameOriginal;
    }

    public String getLinkMp4Lq() {
        return linkMp4Lq;
    }

    public String getLinkMp4Hd() {
        return linkMp4Hd;
    }

    /**
     * Ratings are boxed Doubles, so a missing rating stays null and unboxing it to double would
     * throw a NullPointerException.
     */
    public class Ratings implements Serializable {
        @SerializedName("rating_imdb")
        @Expose
        public Double ratingImdb;

        @SerializedName("rating_kinopoisk")
        @Expose
        public Double ratingKinopoisk;
        @SerializedName("rating")
        @Expose
        public Double rating;

        public Double getRating() {
            return rating;
        }

        public Double getRatingKinopoisk() {
            return ratingKinopoisk;
        }

        public Double getRatingImdb() {
            return ratingImdb;
        }
    }

    public class Trailer implements Serializable {

        @SerializedName("url")
        @Expose
        public String urlTrailer;

        public String getUrlTrailer() {
            return urlTrailer;
        }
    }

    public class Backdrops implements Serializable {

        @SerializedName("image_1280")
        @Expose
        public String screen;

        public void setscreen(String screen) {
            this.screen = screen;
        }

        public String getscreen() {
            return screen;
        }
    }


    public class Runtime implements Serializable {

        @SerializedName("convert")
        @Expose
        public String convert;

        public void setConvert(String convert) {
            this.convert = convert;
        }

        public String getConvert() {
            return convert;
        }
    }


    /**
     * Country and Genre both read the JSON key name, each from the entries of its own array.
     */
    public class Country implements Serializable {

        @SerializedName("name")
        @Expose
        public String countryName;

        public void setCountry(String countryName) {
            this.countryName = countryName;
        }

        public String getCountry() {
            return countryName;
        }
    }



    public class Genre implements Serializable {

        @SerializedName("name")
        @Expose
        public String nameGenre;

        public String getName() {
            return nameGenre;
        }

        public void setName(String nameGenre) {
            this.nameGenre = nameGenre;
        }
    }
}
