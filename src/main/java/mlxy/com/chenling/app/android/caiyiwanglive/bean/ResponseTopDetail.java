/*
 * Extends TempResponse with one ResultEntity that holds nine String fields plus a nested
 * AppSearchEntity of four Strings. All members are getter/setter pairs with no parsing or
 * validation, so price, payTime, topEndTime and the other values stay raw text. Both result and
 * appSearch are null until set, so a caller reading getResult().getAppSearch().getSearTitle() must
 * check each level for null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;


public class ResponseTopDetail extends TempResponse
{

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
         * getAppSearch returns the stored instance itself, so edits made through it change this
         * result.
         */
        private AppSearchEntity appSearch;
        private String payTime;
        /**
         * price is text, so arithmetic or comparison requires parsing, and no decimal format is
         * enforced here.
         */
        private String price;
        private String sordId;
        private String sordNo;
        private String choose;
        /**
         * time, topDue and topEndTime are independent Strings. Nothing here derives one from
         * another or checks that they agree.
         */
        private String time;
        /**
         * position and choose are kept as text; nothing here restricts them to any fixed set of
         * values.
         */
        private String position;
        private String topDue;
        private String topEndTime;

        public String getTopEndTime()
        {
            return topEndTime;
        }

        public void setTopEndTime(String topEndTime)
        {
            this.topEndTime = topEndTime;
        }

        public String getSordNo()
        {
            return sordNo;
        }

        public void setSordNo(String sordNo)
        {
            this.sordNo = sordNo;
        }

        public AppSearchEntity getAppSearch()
        {
            return appSearch;
        }

        public void setAppSearch(AppSearchEntity appSearch)
        {
            this.appSearch = appSearch;
        }

        public String getPayTime()
        {
            return payTime;
        }

        public void setPayTime(String payTime)
        {
            this.payTime = payTime;
        }

        public String getPrice()
        {
            return price;
        }

        public void setPrice(String price)
        {
            this.price = price;
        }

        public String getSordId()
        {
            return sordId;
        }

        public void setSordId(String sordId)
        {
            this.sordId = sordId;
        }

        public String getChoose()
        {
            return choose;
        }

        public void setChoose(String choose)
        {
            this.choose = choose;
        }

        public String getTime()
        {
            return time;
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public String getPosition()
        {
            return position;
        }

        public void setPosition(String position)
        {
            this.position = position;
        }

        public String getTopDue()
        {
            return topDue;
        }

        public void setTopDue(String topDue)
        {
            this.topDue = topDue;
        }

        /**
         * Static nested class holding four unrelated Strings. searId is text, so compare it with
         * equals rather than reference equality.
         */
        public static class AppSearchEntity
        {

            private String searContent;
            private String searId;
            private String searImg;
            private String searTitle;

            public String getSearContent()
            {
                return searContent;
            }

            public void setSearContent(String searContent)
            {
                this.searContent = searContent;
            }

            public String getSearId()
            {
                return searId;
            }

            public void setSearId(String searId)
            {
                this.searId = searId;
            }

            public String getSearImg()
            {
                return searImg;
            }

            public void setSearImg(String searImg)
            {
                this.searImg = searImg;
            }

            public String getSearTitle()
            {
                return searTitle;
            }

            public void setSearTitle(String searTitle)
            {
                this.searTitle = searTitle;
            }
        }
    }
}
