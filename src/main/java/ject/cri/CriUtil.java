/*
 * Maps CRI tags to readable descriptions taken from the language resource bundle. Creating the
 * single INSTANCE fills the static table with a fixed list of system tags. getDescriptionForTag
 * then looks a tag up in that table, and isSystemCri classifies a tag by its name alone.
 */
package ject.cri;

import java.util.Hashtable;
import java.util.ResourceBundle;

import ject.resource.language.ResourceManager;

public class CriUtil {
	
	public static CriUtil INSTANCE = new CriUtil();
	// Left without initializer: it is filled by the constructor of INSTANCE above and must not be reset afterwards
	private static Hashtable<String,String> hash;
	
	private CriUtil(){
		// ResourceBundle.getString throws MissingResourceException for an absent key, so one
		// missing key makes initialization of this class fail.
		ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

		// Each tag name doubles as its own key in the bundle.
		addTagToHash("at_local_no",res.getString("at_local_no"));
		addTagToHash("at_called_no",res.getString("at_called_no"));
		addTagToHash("at_overflow_no",res.getString("at_overflow_no"));
		addTagToHash("at_call_id",res.getString("at_call_id"));
		addTagToHash("at_call_type",res.getString("at_call_type"));
		addTagToHash("at_call_type_i",res.getString("at_call_type_i"));
		addTagToHash("at_client_id",res.getString("at_client_id"));
		addTagToHash("at_application_id",res.getString("at_application_id"));		
		addTagToHash("at_client_name",res.getString("at_client_name"));
		addTagToHash("at_call_time",res.getString("at_call_time"));
		addTagToHash("at_call_time_s",res.getString("at_call_time_s"));
		addTagToHash("at_queue_time",res.getString("at_queue_time"));
		addTagToHash("at_queue_time_s",res.getString("at_queue_time_s"));
		addTagToHash("at_answer_time",res.getString("at_answer_time"));
		addTagToHash("remote_no",res.getString("remote_no"));
		addTagToHash("at_answer_time_s",res.getString("at_answer_time_s"));
		addTagToHash("at_handler_answer_time",res.getString("at_handler_answer_time"));
		addTagToHash("at_handler_answer_time_s",res.getString("at_handler_answer_time_s"));
		addTagToHash("at_is_consulted",res.getString("at_is_consulted"));
		addTagToHash("at_is_consulted_b",res.getString("at_is_consulted_b"));
		addTagToHash("at_remote_part_name",res.getString("at_remote_part_name"));
		addTagToHash("at_primary_handlers",res.getString("at_primary_handlers"));
		addTagToHash("at_secondary_handlers",res.getString("at_secondary_handlers"));
		addTagToHash("at_primary_handlers_ready",res.getString("at_primary_handlers_ready"));		
		addTagToHash("at_secondary_handlers_ready",res.getString("at_secondary_handlers_ready"));
		addTagToHash("at_primary_not_ready",res.getString("at_primary_not_ready"));
		addTagToHash("at_secondary_work_not_ready",res.getString("at_secondary_work_not_ready"));
		addTagToHash("at_primary_handlers_call",res.getString("at_primary_handlers_call"));
		addTagToHash("at_secondary_handlers_call",res.getString("at_secondary_handlers_call"));
		addTagToHash("at_queue_pos",res.getString("at_queue_pos"));
		addTagToHash("at_queue_pos_include_locked",res.getString("at_queue_pos_include_locked"));
		addTagToHash("at_prev_handler",res.getString("at_prev_handler"));		
		addTagToHash("at_time_since_last",res.getString("at_time_since_last"));
		addTagToHash("at_time_since_last_s",res.getString("at_time_since_last_s"));
		addTagToHash("at_time_since_last_client",res.getString("at_time_since_last_client"));
		addTagToHash("at_time_since_last_client_s",res.getString("at_time_since_last_client_s"));
		addTagToHash("at_expected_queue_time",res.getString("at_expected_queue_time"));
		addTagToHash("at_expected_queue_time_s",res.getString("at_expected_queue_time_s"));										
	}
	
	/*
	 * If tag includes the prefix at_ or if the tag is remote_no then it is a system CRI
	 */
	public static boolean isSystemCri(String tag){
		// For example, "at_call_id" and "remote_no" give true, while "remote_name" gives false. A
		// null tag throws.
		return tag.startsWith("at_") || tag.equals("remote_no");
	}
	
	/*
	 * Get the description for a tag. If no description exists for the tag then the tag is returned as description
	 */
	static String getDescriptionForTag(String tag){
		// A tag that is not in the table, such as "customer_id", comes back unchanged as its own
		// description.
		if(hash.containsKey(tag)){
			return hash.get(tag);
		}else{
			return tag;
		}
		
	}
	
	private void addTagToHash(String tag, String desc){
		// The table is created on the first insert, because the constructor runs while the class
		// is being initialized.
		if(hash==null)hash=new Hashtable<String,String>();
		hash.put(tag, desc);
	}

}
