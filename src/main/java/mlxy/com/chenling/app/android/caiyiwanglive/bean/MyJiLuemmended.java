/*
 * Data holder for a paged, grouped list. The outer object wraps one ResultEntity carrying
 * pageLength, size and a list of SourceEntity groups, and each group pairs a time String with its
 * own list of ListEntity records. Nothing here pages, sorts or groups anything: values are stored
 * and returned as given. The pageLength and size ints default to 0 and both lists default to null,
 * so code looping over the data has to null-check source and each group's list first.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

public class MyJiLuemmended extends Entity
{


    /**
     * Null until setResult runs; the getter hands back the stored instance itself.
     */
    private ResultEntity result;

    public ResultEntity getResult()
    {
        return result;
    }

    public void setResult(ResultEntity result)
    {
        this.result = result;
    }

    public static class ResultEntity
    {

        /**
         * pageLength and size are stored independently. Nothing here keeps either in step with the
         * length of source, so a caller needing the actual number of groups should read the list
         * itself.
         */
        private int pageLength;
        private int size;
        /**
         * setSource keeps the reference it is passed rather than copying it, so adding or removing
         * entries through getSource changes this object's contents too.
         */
        private List<SourceEntity> source;

        public int getPageLength()
        {
            return pageLength;
        }

        public void setPageLength(int pageLength)
        {
            this.pageLength = pageLength;
        }

        public int getSize()
        {
            return size;
        }

        public void setSize(int size)
        {
            this.size = size;
        }

        public List<SourceEntity> getSource()
        {
            return source;
        }

        public void setSource(List<SourceEntity> source)
        {
            this.source = source;
        }

        /**
         * SourceEntity and ListEntity both extend Entity, unlike their enclosing ResultEntity, so
         * they carry whatever Entity provides in addition to their own fields.
         */
        public static class SourceEntity extends Entity
        {

            /**
             * The group's time is raw text; nothing here parses it or orders groups by it.
             */
            private String time;
            /**
             * Same sharing rule as source: the list is stored by reference and defaults to null.
             */
            private List<ListEntity> list;

            public String getTime()
            {
                return time;
            }

            public void setTime(String time)
            {
                this.time = time;
            }

            public List<ListEntity> getList()
            {
                return list;
            }

            public void setList(List<ListEntity> list)
            {
                this.list = list;
            }

            /**
             * Nine String fields, all defaulting to null. frecCreateTime and frecStatus are kept
             * as raw text, so any date or status interpretation must be done by the caller.
             */
            public static class ListEntity extends Entity
            {

                private String frecContent;
                private String frecCreateTime;
                private String frecDatileId;
                private String frecId;
                private String frecImg;
                private String frecMuseId;
                private String frecStatus;
                private String frecTitle;
                private String frecType;

                public String getFrecType()
                {
                    return frecType;
                }

                public void setFrecType(String frecType)
                {
                    this.frecType = frecType;
                }

                public String getFrecContent()
                {
                    return frecContent;
                }

                public void setFrecContent(String frecContent)
                {
                    this.frecContent = frecContent;
                }

                public String getFrecCreateTime()
                {
                    return frecCreateTime;
                }

                public void setFrecCreateTime(String frecCreateTime)
                {
                    this.frecCreateTime = frecCreateTime;
                }

                public String getFrecDatileId()
                {
                    return frecDatileId;
                }

                public void setFrecDatileId(String frecDatileId)
                {
                    this.frecDatileId = frecDatileId;
                }

                public String getFrecId()
                {
                    return frecId;
                }

                public void setFrecId(String frecId)
                {
                    this.frecId = frecId;
                }

                public String getFrecImg()
                {
                    return frecImg;
                }

                public void setFrecImg(String frecImg)
                {
                    this.frecImg = frecImg;
                }

                public String getFrecMuseId()
                {
                    return frecMuseId;
                }

                public void setFrecMuseId(String frecMuseId)
                {
                    this.frecMuseId = frecMuseId;
                }

                public String getFrecStatus()
                {
                    return frecStatus;
                }

                public void setFrecStatus(String frecStatus)
                {
                    this.frecStatus = frecStatus;
                }

                public String getFrecTitle()
                {
                    return frecTitle;
                }

                public void setFrecTitle(String frecTitle)
                {
                    this.frecTitle = frecTitle;
                }
            }
        }
    }
}
