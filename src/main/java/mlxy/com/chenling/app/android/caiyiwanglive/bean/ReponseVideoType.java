package mlxy.com.chenling.app.android.caiyiwanglive.bean;


/**
 * Empty subclass of Entity adding no fields or methods of its own.
 */
public class ReponseVideoType extends Entity
{
}
