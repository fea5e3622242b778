/*
 * Turns XML request strings into calls on the shared RequestHandler or on the AsupAdapter base
 * class, and returns a result string for each. Each public handler reparses its data string
 * through small synchronized helpers that check the request element and its type code, count tags
 * and read tag text. Every helper parses into the one shared document field, so each reads only
 * the tree it has just built. Values are checked before they are passed on, and a parse, cast or
 * number failure normally ends as result code 4 with a message or the exception text.
 */
package ject.integration.xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ject.integration.AsupAdapter;
import ject.integration.IntergrationUtil;
import ject.integration.RequestHandler;
import ject.main.messages.CallRelatedInformation;
import ject.main.messages.CallRelatedInformationRequest;
import ject.util.UserSession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class AsupXmlAdapter extends AsupAdapter {
	/**
	 * Points at the adapter built most recently, since each constructor overwrites it.
	 */
	public static AsupXmlAdapter instance;

	/**
	 * One factory per adapter; its parser settings are fixed in the constructor before the builder
	 * is made, so they apply to every parse.
	 */
	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	DocumentBuilder builder;
	/**
	 * Tree of the last parsed request; each createDocument call replaces it, so it is read only
	 * inside the same synchronized step that parsed it.
	 */
	Document document;

	public AsupXmlAdapter() {
		// Defaults to accepting other adapters.
		this(true);
	}

	/**
	 *
	 * @param addIntegration
	 *            whether the manager will accept other adapters
	 */
	public AsupXmlAdapter(boolean addIntegration) {
		super(addIntegration);
		instance = this;
		// Requests come from outside; external entities must not be resolved
		try {
			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			factory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd",
					false);
			// If a setFeature call above throws, the remaining settings in this block are skipped,
			// the exception is printed, and construction goes on.
			factory.setExpandEntityReferences(false);
		} catch (ParserConfigurationException ex) {
			System.out.println(ex.toString());
		}
		// If the builder cannot be made it stays null, and later parses throw a
		// NullPointerException instead of a parse error.
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException ex) {
			System.out.println(ex.toString());
		}

	}

	/***************************************************************************
	 * Called when an event happens; does nothing in this adapter.
	 *
	 * @param eventType
	 *            type of the event
	 * @param data
	 *            String data associated with the event
	 */
	@Override
	public void event(int eventType, String data) {
	}

	/***************************************************************************
	 * Called when a response has been received from the phone; does nothing
	 * in this adapter.
	 *
	 * @param requestType
	 *            describes the type from which this response belongs
	 * @param requestId
	 *            describes the id of the original request
	 * @param result
	 *            result code of the response
	 * @param data
	 *            String data associated with the response
	 */
	@Override
	public void response(int requestType, int requestId, int result,
			String data) {
	}

	/**
	 * Pairs name and value elements by document order, so the x-th name goes with the x-th value
	 * wherever they sit in the tree. For example, two names and two values give two records, while
	 * two names and one value are refused. An empty name or value element has no text child, so
	 * reading it throws and the catch returns the exception text.
	 */
	@Override
	public String sendCri(int request, String data) {
		try {
			// doc holds a reference to this parse's tree, so later reparses that replace the
			// shared field do not change what is read below.
			Document doc = getValidDocument(request, data);
			if (doc != null) {
				NodeList tagNodes = doc.getElementsByTagName("name");
				NodeList valueNodes = doc.getElementsByTagName("value");
				int tagNodesSize = tagNodes.getLength();
				int valueNodeSize = valueNodes.getLength();
				System.out.println("***** number of tags : " + tagNodesSize
						+ " , values : " + valueNodeSize);
				if (tagNodesSize <= 0 || valueNodeSize <= 0)
					return getResultString(4,
							"No name or value found in xml, " + data);
				if (tagNodesSize != valueNodeSize)
					return getResultString(
							4,
							"Error in cri request, found " + tagNodesSize
									+ " names, and " + valueNodeSize
									+ " values , must be same !");
				CallRelatedInformation message = new CallRelatedInformation(
						this, "2");
				for (int x = 0; x < tagNodesSize; x++) {
					String name = ((Text) ((Element) tagNodes.item(x))
							.getFirstChild()).getData();
					String value = ((Text) ((Element) valueNodes.item(x))
							.getFirstChild()).getData();
					message.addRecord(name, value);

				}
				
				String status = RequestHandler.getInstance().sendCri(this,
						message);
				return status;
			}
		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Needs exactly one name element, whose text becomes the single tag asked for. The text of
	 * every value element, in document order, becomes the data list, and zero value elements give
	 * an empty array. A value element without a child makes item(0) null, and the catch returns
	 * the exception text.
	 */
	@Override
	public String requestCRI(int request, String data) {
		try {
			if (isValidRequest(request, data)) {

				if (!isNumberOfTagsInRequest(1, data, "name"))
					return getResultString(4,
							"Not valid xml");

				String name = getTagValueFromRequest(data, "name");

				// Reparses and reads the values in one locked step, since another thread may parse
				// between two separate helper calls.
				NodeList valueNodes = getElementsByTagName(data, "value");
				String[] values = new String[valueNodes.getLength()];

				CallRelatedInformationRequest criRequest = new CallRelatedInformationRequest(
						this, "2");
				criRequest.addTag(name);

				for (int i = 0; i < values.length; i++) {
					values[i] = valueNodes.item(i).getChildNodes().item(0)
							.getNodeValue();
				}
				criRequest.addData(values);

				String result = RequestHandler.getInstance().requestCri(this,
						criRequest);
				return result;

			}
		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Stores the user id in UserSession before logging on. With exactly one password element, its
	 * text is the password. With none or several, the user name itself is sent as the password,
	 * e.g. user 1234 with no password logs on as 1234/1234. A missing user element makes
	 * getTagValueFromRequest throw, which ends as result code 4.
	 */
	@Override
	public String logOn(int request, String data) {
		try {
			if (isValidRequest(request, data)) {

				String user = getTagValueFromRequest(data, "user");
				UserSession.setUserId(user);

				if (isNumberOfTagsInRequest(1, data, "password")) {
					String password = getTagValueFromRequest(data, "password");
					
					String result = RequestHandler.getInstance().logon(this,
							user, password);
					return result;
				}
				String result = RequestHandler.getInstance().logon(this, user,
						user);
				return result;
			}
		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	
	/**
	 * Reads and parses task_id before the request type is checked, so a missing or non-numeric
	 * task_id is reported through the exception text even when the type is also wrong.
	 */
	@Override
	public String setWorkNotReady(int request, String data) {
		try {
			int clientId = Integer.parseInt(getTagValueFromRequest(data, "task_id"));
			if (isValidRequest(request, data))
				return RequestHandler.getInstance().setWorkNotReady(this,
						clientId);

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Steps run in a fixed order: the optional use_prefix check, the number check, removal of
	 * spaces and the plus sign by processNumberRules, the optional prefix manipulation, and only
	 * last the request type check. For example, number "+31 12 345" with use_prefix no is passed
	 * on as 003112345.
	 */
	@Override
	public String connect(int request, String data) {
		try {
			String usePrefix = "no";
			// use_prefix counts only when it appears exactly once; if it is absent or repeated, it
			// stays no. Case is ignored, so YES is accepted.
			if (isNumberOfTagsInRequest(1, data, "use_prefix")) {
				usePrefix = getTagValueFromRequest(data, "use_prefix");
				if (!usePrefix.equalsIgnoreCase("yes")
						&& !usePrefix.equalsIgnoreCase("no"))
					return getResultString(
							4,
							"Parameter use_prefix should be \"yes\" or \"no\"");
			}

			// Null covers a missing, repeated or non-numeric number element, as well as a request
			// that cannot be parsed.
			String phoneNumber = getValidNumber(data);

			if (phoneNumber == null)
				return getResultString(4,
						"parameter \"number\" is not a valid phonenumber");

			phoneNumber = processNumberRules(phoneNumber);

			if (usePrefix.equalsIgnoreCase("yes"))
				phoneNumber = IntergrationUtil.getInstance()
						.getManipulatedNumber(phoneNumber);

			if (isValidRequest(request, data))
				return super.connect(request, phoneNumber);

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * The id element is optional: with exactly one, its text is passed as the record id, otherwise
	 * recordId stays null and the base class receives null.
	 */
	@Override
	public String recordCall(int request, String data) {
		String recordId = null;
		try {
			if (isValidRequest(request, data)) {

				boolean useId;
				try {
					// isNumberOfTagsInRequest already returns false on parse errors; this catch
					// also turns any runtime failure into "no id".
					useId = isNumberOfTagsInRequest(1, data, "id");
				} catch (Exception e) {
					useId = false;
				}
				if (useId) {
					try {
						recordId = getTagValueFromRequest(data, "id");
					} catch (Exception ex) {
						return getResultString(
								4,
								"parameter id is not a valid record id");
					}
				}

				return super.recordCall(request, recordId);
			}

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Same checks as connect, but the number reaches the base class as getValidNumber returned it,
	 * trimmed and without processNumberRules, so "+31 12" stays "+31 12" unless the prefix
	 * manipulation changes it.
	 */
	@Override
	public String consult(int request, String data) {
		try {
			String usePrefix = "no";
			if (isNumberOfTagsInRequest(1, data, "use_prefix")) {
				usePrefix = getTagValueFromRequest(data, "use_prefix");
				if (!usePrefix.equalsIgnoreCase("yes")
						&& !usePrefix.equalsIgnoreCase("no"))
					return getResultString(
							4,
							"Parameter use_prefix should be \"yes\" or \"no\"");
			}

			String phoneNumber = getValidNumber(data);

			if (phoneNumber == null)
				return getResultString(4,
						"parameter \"number\" is not a valid phonenumber");

			if (usePrefix.equalsIgnoreCase("yes"))
				phoneNumber = IntergrationUtil.getInstance()
						.getManipulatedNumber(phoneNumber);

			if (isValidRequest(request, data))
				return super.consult(request, phoneNumber);

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Follows consult: an optional use_prefix, a validated but unprocessed number, then the
	 * request type check before the base class call.
	 */
	@Override
	public String inittransfer(int request, String data) {
		try {
			String usePrefix = "no";
			if (isNumberOfTagsInRequest(1, data, "use_prefix")) {
				usePrefix = getTagValueFromRequest(data, "use_prefix");
				if (!usePrefix.equalsIgnoreCase("yes")
						&& !usePrefix.equalsIgnoreCase("no"))
					return getResultString(
							4,
							"Parameter use_prefix should be \"yes\" or \"no\"");
			}

			String phoneNumber = getValidNumber(data);

			if (phoneNumber == null)
				return getResultString(4,
						"parameter \"number\" is not a valid phonenumber");

			if (usePrefix.equalsIgnoreCase("yes"))
				phoneNumber = IntergrationUtil.getInstance()
						.getManipulatedNumber(phoneNumber);

			if (isValidRequest(request, data))
				return super.inittransfer(request, phoneNumber);

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Same use_prefix and number handling as consult, then passed to the base class's
	 * initconference.
	 */
	@Override
	public String initconference(int request, String data) {
		try {
			String usePrefix = "no";
			if (isNumberOfTagsInRequest(1, data, "use_prefix")) {
				usePrefix = getTagValueFromRequest(data, "use_prefix");
				if (!usePrefix.equalsIgnoreCase("yes")
						&& !usePrefix.equalsIgnoreCase("no"))
					return getResultString(
							4,
							"Parameter use_prefix should be \"yes\" or \"no\"");
			}

			String phoneNumber = getValidNumber(data);

			if (phoneNumber == null)
				return getResultString(4,
						"parameter \"number\" is not a valid phonenumber");

			if (usePrefix.equalsIgnoreCase("yes"))
				phoneNumber = IntergrationUtil.getInstance()
						.getManipulatedNumber(phoneNumber);

			if (isValidRequest(request, data))
				return super.initconference(request, phoneNumber);

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * task_id must appear once and parse as an int. The parse only validates, and the base class
	 * receives the original string. Integer.parseInt does not trim, so " 12" is refused while "12"
	 * is passed as "12".
	 */
	@Override
	public String transferBtToTask(int requestType, String data) {
		try {

			if (isValidRequest(requestType, data)) {
				if (!isNumberOfTagsInRequest(1, data, "task_id"))
					return getResultString(
							4,
							"parameter task_id is not a valid task id");

				try {
					String taskIdString = getTagValueFromRequest(data,
							"task_id");
					Integer.parseInt(taskIdString);
					return super.transferBtToTask(requestType, taskIdString);
				} catch (NumberFormatException ex) {
					return getResultString(
							4,
							"parameter task_id is not a valid task id");
				}

			}

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Same task_id rules as transferBtToTask, passed to the base class's transferTelToTask.
	 */
	@Override
	public String transferTelToTask(int requestType, String data) {
		try {

			if (isValidRequest(requestType, data)) {
				if (!isNumberOfTagsInRequest(1, data, "task_id"))
					return getResultString(
							4,
							"parameter task_id is not a valid task id");

				try {
					String taskIdString = getTagValueFromRequest(data,
							"task_id");
					Integer.parseInt(taskIdString);
					return super.transferTelToTask(requestType, taskIdString);
				} catch (NumberFormatException ex) {
					return getResultString(
							4,
							"parameter task_id is not a valid task id");
				}

			}

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * Same task_id rules as transferBtToTask, passed to the base class's transferToTask.
	 */
	@Override
	public String transferToTask(int requestType, String data) {
		try {

			if (isValidRequest(requestType, data)) {
				if (!isNumberOfTagsInRequest(1, data, "task_id"))
					return getResultString(
							4,
							"parameter task_id is not a valid task id");

				try {
					String taskIdString = getTagValueFromRequest(data,
							"task_id");
					Integer.parseInt(taskIdString);
					return super.transferToTask(requestType, taskIdString);
				} catch (NumberFormatException ex) {
					return getResultString(
							4,
							"parameter task_id is not a valid task id");
				}

			}

		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");
	}

	/**
	 * With exactly one task_id, a blank value is allowed as it is, a non-blank one must parse as
	 * an int, and the request type must match. With no task_id or several, neither the type nor
	 * the value is checked, and an empty task id is passed on.
	 */
	@Override
	public String setNotReady(int requestType, String data) {
		if (isNumberOfTagsInRequest(1, data, "task_id")) {
			try {
				String taskIdString = getTagValueFromRequest(data, "task_id");
				// A value of only spaces skips the number check and reaches the base class
				// untrimmed.
				if (taskIdString.trim().length() > 0)
					Integer.parseInt(taskIdString);

				if (isValidRequest(requestType, data))
					return super.setNotReady(requestType, taskIdString);
				else
					return getResultString(
							4,
							"Not valid xml");

			} catch (NumberFormatException ex) {
				return getResultString(4,
						"parameter task_id is not a valid task id");
			} catch (Exception exeption) {
				return getResultString(4,
						exeption.toString());
			}
		}

		return super.setNotReady(requestType, "");
	}

	/**
	 * Needs a matching type and exactly one code element holding an int. new_number stays null and
	 * comment stays empty unless each is given exactly once. offset stays -1 and personalCallback
	 * stays false unless the code is 6. For example, code 6 with time_offset 3600 and
	 * personal_callback 1 passes 3600 and true, while code 3 with the same tags passes -1 and
	 * false.
	 */
	@Override
	public String sendCallbackResult(int requestType, String data) {
		try {
			if (isValidRequest(requestType, data)
					&& isNumberOfTagsInRequest(1, data, "code")) {

				String offsetString = "";
				String comment = "";
				String newNumber = null;
				if(isNumberOfTagsInRequest(1, data, "new_number"))
				{
					newNumber = getTagValueFromRequest(data,"new_number");
				}
				
				boolean personalCallback= false; 

				String codeString = getTagValueFromRequest(data, "code");
				try {
					int code = Integer.parseInt(codeString);
					long offset = -1;
					if (isNumberOfTagsInRequest(1, data, "comment")) {
						comment = getTagValueFromRequest(data, "comment");
						System.out.println("**** got comment : " + comment);
					}
					
					// code 6 reschedules the callback
					if (code == 6) {
						if (!isNumberOfTagsInRequest(1, data, "time_offset"))
							return getResultString(
									4,
									"Not valid xml, i need a valid time_offset to reschedule a callback");

						offsetString = getTagValueFromRequest(data,
								"time_offset");
						try {
							// The offset is parsed as a long, so a value with a fraction or a
							// unit, such as 10m, is refused and its text is echoed back.
							offset = Long.parseLong(offsetString);
						} catch (NumberFormatException ex) {
							return getResultString(
									4,
									"Not valid xml, need a integer offset, i got "
											+ offsetString);
						}
						
						if(isNumberOfTagsInRequest(1, data, "personal_callback"))
						{
							String pc = getTagValueFromRequest(data,"personal_callback");
							// Only the exact text 1 sets the flag; yes or true leave it false.
							personalCallback = (pc!=null && pc.equals("1"));
						}
					}

					return RequestHandler.getInstance().sendCallbackResult(
							this, code, offset, comment,personalCallback,newNumber);
					

				} catch (NumberFormatException ex) {
					return getResultString(4,
							"Not valid xml, need a integer status code, i got "
									+ codeString);

				}

			}

		} catch (Exception ex) {
			return getResultString(4,
					"Not valid xml : " + ex.toString());
		}

		return getResultString(4,
				"Not valid xml : " + data);
	}

	/**
	 * 
	 <request xmlns=""><type >2000</type><new_number/><time_offset/><cb_data/><cb_data/>... </request>
	 */
	@Override
	public String createCallback(int requestType, String data) {
		try {
			// time_offset and new_number must each appear exactly once. The offset is passed on as
			// unparsed text, and each cb_data is read in document order.
			if (isValidRequest(requestType, data)
					&& isNumberOfTagsInRequest(1, data, "time_offset")
					&& isNumberOfTagsInRequest(1, data, "new_number")) {

				String newNumber = getTagValueFromRequest(data, "new_number");
				String offset = getTagValueFromRequest(data, "time_offset");
				NodeList cbDatasList = getElementsByTagName(data, "cb_data");
				String[] cbDatas = new String[cbDatasList.getLength()];
				for (int i = 0; i < cbDatas.length; i++) {
					Element cbData = (Element) cbDatasList.item(i);
					// An empty cb_data element has no child and becomes an empty string, so the
					// array keeps one entry per cb_data element.
					cbDatas[i] = cbData.getFirstChild() == null ? ""
							: ((Text) cbData.getFirstChild()).getData();
				}

				return RequestHandler.getInstance().createCallback(this,
						newNumber, offset, cbDatas);
			}
			return getResultString(4,
					"Not valid xml.");
		} catch (Exception e) {
			// Failures here are also printed with their stack trace before the exception text is
			// returned.
			System.out
					.println("Error while parsing xml in createCallback. Error is '"
							+ e.getMessage() + "'.");
			e.printStackTrace();
			return getResultString(4, e
					.toString());
		}

	}

	/**
	 * Validates and pairs names with values as sendCri does, but hands the handler two parallel
	 * arrays of equal length instead of a message, so names[i] belongs to values[i].
	 */
	@Override
	public String setProperties(int request, String data) {
		try {
			Document doc = getValidDocument(request, data);
			if (doc != null) {
				NodeList tagNodes = doc.getElementsByTagName("name");
				NodeList valueNodes = doc.getElementsByTagName("value");
				int tagNodesSize = tagNodes.getLength();
				int valueNodeSize = valueNodes.getLength();
				System.out.println("***** number of tags : " + tagNodesSize
						+ " , values : " + valueNodeSize);
				if (tagNodesSize <= 0 || valueNodeSize <= 0)
					return getResultString(4,
							"No name or value found in xml, " + data);
				if (tagNodesSize != valueNodeSize)
					return getResultString(
							4,
							"Error in properties request, found " + tagNodesSize
									+ " names, and " + valueNodeSize
									+ " values , must be same !");

				String[] names = new String[tagNodesSize];
				String[] values = new String[tagNodesSize];
				for (int x = 0; x < tagNodesSize; x++) {
					names[x] = ((Text) ((Element) tagNodes.item(x))
							.getFirstChild()).getData();
					values[x] = ((Text) ((Element) valueNodes.item(x))
							.getFirstChild()).getData();
				}

				return RequestHandler.getInstance().setProperties(this, names,
						values);
			}
		} catch (Exception e) {
			return getResultString(4, e
					.toString());
		}

		return getResultString(4,
				"Not valid xml");

	}

	///////////////////////////////////////////////////////////////////////////
	// Xml Protocol-Specific , won't work with other protocols
	///////////////////////////////////////////////////////////////////////////

	protected String processNumberRules(String number) {

		// A leading plus becomes 00 and every space is dropped; all other characters are kept. For
		// example, "+31 12 345" becomes "003112345", and an empty string stays empty.
		if (number.startsWith("+")) {
			number = number.substring(1, number.length());
			number = "00" + number;
		}

		// Splitting on spaces and joining the tokens removes runs of spaces as well as leading and
		// trailing ones.
		StringTokenizer tokens = new StringTokenizer(number, " ");
		StringBuilder sb = new StringBuilder();
		while (tokens.hasMoreTokens())
			sb.append(tokens.nextToken());

		return sb.toString();
	}

	/**
	 * Returns the trimmed text of the single number element. It returns null when parsing fails,
	 * when there is not exactly one number element, or when the text is not a whole number after
	 * processNumberRules. The processed form is only checked; the caller gets the trimmed,
	 * unprocessed text.
	 */
	protected synchronized String getValidNumber(String data) {
		// PARSE
		try {
			createDocument(data);

		} catch (SAXException ex) {
			ex.printStackTrace();
			return null;
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}

		NodeList dataNodes = getElementsByTagName("number");
		int dataNodesSize = dataNodes.getLength();

		if (dataNodesSize == 1) {
			String value = ((Text) ((Element) dataNodes.item(0))
					.getFirstChild()).getData();
			value = value.trim();
			try {
				// Long.parseLong accepts a leading minus and rejects values above Long.MAX_VALUE,
				// so "-5" passes while a 20-digit number is refused.
				Long.parseLong(processNumberRules(value));
			} catch (NumberFormatException ex1) {
				ex1.printStackTrace();
				return null;
			}

			if (value.length() > 0)
				return value;
			else
				return null;
		}
		return null;
	}

	/**
	 * True only when the tag appears exactly once and its untrimmed text equals one of validValues
	 * exactly, case included. A parse failure gives false.
	 */
	protected synchronized boolean isValidRequest(String tag,
			String[] validValues, String data) {
		// PARSE
		try {
			createDocument(data);

		} catch (SAXException ex) {
			return false;
		} catch (IOException ex) {
			return false;
		}

		NodeList dataNodes = getElementsByTagName(tag);
		int dataNodesSize = dataNodes.getLength();

		if (dataNodesSize == 1) {
			String value = ((Text) ((Element) dataNodes.item(0))
					.getFirstChild()).getData();
			if (Arrays.asList(validValues).contains(value))
				return true;
		}

		return false;
	}

	/**
	 * Returns the text of the first element with that tag, or an empty string when that element
	 * has no children. With no such element, item(0) is null and a NullPointerException reaches
	 * the caller. If the first child is not text, the cast throws.
	 */
	protected synchronized String getTagValueFromRequest(String data,
			String nodeTag) throws Exception {

		createDocument(data);

		NodeList dataNodes = getElementsByTagName(nodeTag);

		// Counts the children of the first match only; later elements with the same tag are
		// ignored.
		int childNodes = dataNodes.item(0).getChildNodes().getLength();

		if (childNodes == 0)
			return "";

		return ((Text) ((Element) dataNodes.item(0)).getFirstChild()).getData();

	}

	/**
	 * Reparses data and compares the count of elements with that tag anywhere in the tree to the
	 * expected number; for example, two name elements fail a check for 1. A parse failure gives
	 * false rather than an exception.
	 */
	protected synchronized boolean isNumberOfTagsInRequest(int numberOfTags,
			String data, String nodeTag) {
		// PARSE
		try {
			createDocument(data);

		} catch (SAXException ex) {
			return false;
		} catch (IOException ex) {
			return false;
		}

		NodeList dataNodes = getElementsByTagName(nodeTag);

		int dataNodesSize = dataNodes.getLength();

		if (dataNodesSize == numberOfTags) {
			return true;
		}

		return false;
	}

	/**
	 * Needs exactly one request element and one type element, with the type text parsing to
	 * requestId. The type text is read before the counts are checked. So a request with no type
	 * element throws a NullPointerException, and a non-numeric or space-padded type throws
	 * NumberFormatException; the callers report these as result code 4.
	 */
	protected synchronized boolean isValidRequest(int requestId, String data)
			throws Exception {
		// PARSE

		createDocument(data);

		NodeList requestNodes = getElementsByTagName("request");
		NodeList typeNodes = getElementsByTagName("type");
		int requestNodesSize = requestNodes.getLength();
		int typeNodeSize = typeNodes.getLength();
		String value = ((Text) ((Element) typeNodes.item(0)).getFirstChild())
				.getData();
		int type = Integer.parseInt(value);
		if (requestNodesSize == 1 && typeNodeSize == 1 && type == requestId) {
			return true;
		}

		return false;
	}

	/**
	 * The new tree replaces the shared document even when the caller only needs a count, so each
	 * helper's result reflects only the data it was given.
	 */
	private synchronized void createDocument(String data) throws IOException,
			SAXException {
		document = builder.parse(new InputSource(new StringReader(data)));
	}

	/**
	 * Reads whatever tree the last parse on this adapter left, so each caller calls it right after
	 * createDocument within the same synchronized method.
	 */
	private synchronized NodeList getElementsByTagName(String name) {
		return document.getElementsByTagName(name);
	}

	/** Parses data and gives its elements with that tag, in one locked step. */
	private synchronized NodeList getElementsByTagName(String data, String name)
			throws IOException, SAXException {
		createDocument(data);
		return document.getElementsByTagName(name);
	}

	/** The parsed request when data is a valid request of that type, else null, in one locked step. */
	private synchronized Document getValidDocument(int requestId, String data)
			throws Exception {
		// isValidRequest fills the shared document, which is returned only when the check passes;
		// exceptions from a missing or bad type pass through to the caller.
		return isValidRequest(requestId, data) ? document : null;
	}

}
