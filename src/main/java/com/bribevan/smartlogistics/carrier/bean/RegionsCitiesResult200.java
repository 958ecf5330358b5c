/*
 * Wraps the city picker reply: the outer object holds the inherited code and message plus one
 * DataBean, which holds three separate lists of all, hot and recent cities. The three element
 * types have the same two fields, id and shortName, but they are distinct classes. An element of
 * one list therefore cannot be put into another list without copying its fields across. Nothing is
 * derived; getters return exactly what the setters stored.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET cfg/regions/cities as the city picker reads it: all cities, the hot ones and the
 * user's recent ones. data stays null until set.
 */
public class RegionsCitiesResult200 extends BaseBean {

    /**
     * No default object is created, so getData returns null until setData has run.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is printed through DataBean.toString, which in turn prints all three lists element
        // by element.
        return "RegionsCitiesResult200{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Each list is null when its key is absent; the picker checks every list before using it.
     */
    public static class DataBean {

        /**
         * The setters store the given list references without copying them or checking for null.
         * Changes made through the caller's list therefore show here, and a null list stays null.
         */
        private List<CitiesBean> cities;
        private List<HotsBean> hots;
        private List<RecentsBean> recents;

        public List<CitiesBean> getCities() {
            return cities;
        }

        public void setCities(List<CitiesBean> cities) {
            this.cities = cities;
        }

        public List<HotsBean> getHots() {
            return hots;
        }

        public void setHots(List<HotsBean> hots) {
            this.hots = hots;
        }

        public List<RecentsBean> getRecents() {
            return recents;
        }

        public void setRecents(List<RecentsBean> recents) {
            this.recents = recents;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "cities=" + cities +
                    ", hots=" + hots +
                    ", recents=" + recents +
                    '}';
        }

        /**
         * One city. The picker sorts by the pinyin of shortName, so shortName must not be null.
         */
        public static class CitiesBean {

            /**
             * id is a primitive long, so an unset id reads as 0 and cannot be told apart from a
             * real id of 0.
             */
            private long id;
            private String shortName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            @Override
            public String toString() {
                return "CitiesBean{" +
                        "id=" + id +
                        ", shortName='" + shortName + '\'' +
                        '}';
            }
        }

        /**
         * One hot city.
         */
        public static class HotsBean {

            /**
             * Same shape as CitiesBean, but a separate type, so a HotsBean cannot be passed where
             * a CitiesBean is expected.
             */
            private long id;
            private String shortName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            @Override
            public String toString() {
                return "HotsBean{" +
                        "id=" + id +
                        ", shortName='" + shortName + '\'' +
                        '}';
            }
        }

        /**
         * One city the user picked recently (PUT cfg/recent-regions/{regionId}).
         */
        public static class RecentsBean {

            /**
             * Mirrors CitiesBean and HotsBean field for field; a field added to one of the three
             * classes is not added to the others.
             */
            private long id;
            private String shortName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            @Override
            public String toString() {
                return "RecentsBean{" +
                        "id=" + id +
                        ", shortName='" + shortName + '\'' +
                        '}';
            }
        }
    }
}
