/*
 * Declares one method that returns an int type for an item, given an InstitutionsTypeFactory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

public interface InstitutionsVisitable {
    int type(InstitutionsTypeFactory typeFactory);
}
