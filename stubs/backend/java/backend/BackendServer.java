// Stand-in for the app's own REST backend (the *.aspx endpoints AppApiHelper, PlanListingActivity,
// VerifyMobileActivity and SetPasswordActivity call, and the uploaded images under /uploads/), which
// can't be had. It keeps users, passwords, OTPs, sessions, profiles,
// favourites, orders and images in memory and answers from that state. There is no SMS: OTP texts
// go to an outbox tests read. Requests are JSON objects, as RestHelper sends every call.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer
{
	private static final Gson GSON = new Gson();
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	private static final long OTP_LIFE_MS = 10 * 60 * 1000;
	/** Request keys that are not profile fields (plus the derived keys the list answers add). */
	private static final Set<String> NOT_PROFILE = Set.of("req", "un", "sid", "otp", "insert_update", "Password", "language",
			"osversion", "devicename", "profile_id", "mobile", "fav_flag", "cl_id", "paragnu_desc", "your_choice_cast_desc");

	private static class User
	{
		String mobile, id, password, status = "0";
		Map<String, String> profile = new LinkedHashMap<>();
		Set<String> favourites = new LinkedHashSet<>();
		Map<String, String> paidOrder;
		int logins;
	}

	private static class Otp
	{
		String code, purpose;
		long time = System.currentTimeMillis();
		boolean verified;
	}

	private final HttpServer server;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, Otp> otps = new HashMap<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Map<String, Map<String, String>> orders = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, List<String>> outbox = new HashMap<>();
	private final Map<String, List<Map<String, String>>> masterData = new LinkedHashMap<>();
	private final List<Map<String, String>> plans = rows("id|package_title|package_Description|package_amount|package_year|package_Day",
			"1|Silver|6 months access, 50 logins|1000|6 Months|50", "2|Gold|12 months access, unlimited logins|1500|1 Year|0");
	private int nextId = 1;

	private BackendServer(int port) throws IOException
	{
		masterData.put("bgroup_list", rows("option_Value", "A+", "B+", "O+", "AB+"));
		masterData.put("caste_list", rows("cast_id|option_Value", "1|Patel", "2|Brahmin", "3|Vaniya", "4|Luhana"));
		masterData.put("education_list", rows("option_value", "B.E.", "MBA", "B.Com", "M.Sc."));
		masterData.put("lagnavishayak_list", rows("option_id|gujarati_value", "unmarried|Unmarried", "divorce|Divorced", "widow|Widowed"));
		masterData.put("country_list", rows("country_name", "India", "USA"));
		masterData.put("state_list", rows("state_name|countryname", "Gujarat|India", "Maharashtra|India"));
		masterData.put("job_business_list", rows("option_id|option_Value", "Engineer|Engineer", "Doctor|Doctor", "Teacher|Teacher"));
		masterData.put("post_list", rows("option_Value", "Manager", "Officer", "Owner"));
		masterData.put("themeoption_father_income", rows("option_Value", "Farmer", "Service", "Business"));
		masterData.put("themeoption_mother_income", rows("option_Value", "Housewife", "Service"));
		masterData.put("paragnu_list", rows("id|post_title|cast_id", "7|Charotar|1", "8|Kanam|1", "9|Bhal|2", "10|Surti|3"));
		masterData.put("MasterDistrict_Taluka_list", rows("district|taluka", "Anand|Petlad", "Anand|Borsad", "Surat|Olpad", "Vadodara|Padra"));
		masterData.put("mastercity_list", rows("city", "Ahmedabad", "Surat", "Vadodara", "Anand", "others"));
		masterData.put("curr_residence_list", rows("city", "Ahmedabad", "Surat", "Vadodara", "Anand"));
		masterData.put("reference_list", rows("option_value", "Convener", "Friend", "Relative"));
		masterData.put("conv_location_list", rows("cl_id|cl_name", "1|Anand", "2|Surat"));
		masterData.put("convener_list", rows("conv_id|name1|cl_id", "11|R. Patel|1", "12|M. Shah|2"));
		masterData.put("relation_list", rows("option_value", "Father", "Uncle", "Brother"));
		seedProfiles();

		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the server on 127.0.0.1; port 0 picks a free port. */
	public static BackendServer start(int port) throws IOException
	{
		return new BackendServer(port);
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** The OTP in the latest text sent to this mobile, or null. */
	public synchronized String lastOtp(String mobile)
	{
		List<String> texts = outbox.get(mobile);
		return texts == null ? null : texts.get(texts.size() - 1).replaceAll("\\D", "");
	}

	public static void main(String[] args) throws Exception
	{
		BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort());
		Thread.currentThread().join();
	}

	private synchronized void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		try
		{
			if ("GET".equals(exchange.getRequestMethod()))
			{
				byte[] file = path.startsWith("/uploads/") ? files.get(path.substring(9)) : null;
				send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
				return;
			}
			Map<String, Object> answer = answer(path, params(exchange));
			send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
					(answer == null ? "{}" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
		}
		catch (RuntimeException e)
		{
			send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private Map<String, Object> answer(String path, Map<String, Object> p)
	{
		String un = s(p, "un");
		User user = users.get(un);
		Otp otp = otps.get(un);
		User me = user != null && un.equals(sessions.get(s(p, "sid"))) ? user : null;
		boolean verified = otp != null && otp.verified;
		Map<String, Object> out;
		switch (path)
		{
			case "/login.aspx":
				if (user == null)
					return result("0", "This mobile number is not registered.");
				if (user.password == null)
					return result("0", "No password is set for this mobile number yet. Use Forgot password to set one.");
				if (!user.password.equals(s(p, "pwd")))
					return result("0", "Invalid mobile number or password.");
				String sid = token();
				sessions.put(sid, un);
				if ("1".equals(user.status))
					user.logins++;
				out = result("1", "1".equals(user.status) ? "Login successful." : "Your payment is pending. Please complete the payment to log in.");
				out.put("status", user.status);
				out.put("sid", sid);
				out.put("user_id", user.id);
				out.put("mobile", un);
				for (String key : List.of("Prefix", "Name", "Surname", "Photo_url", "Gender"))
					out.put(key, user.profile.getOrDefault(key, ""));
				return out;

			case "/Signup0.aspx":
				if (user != null)
					return result("0", "This mobile number is already registered.");
				return sendOtp(un, "signup");

			case "/checkotp.aspx":
				if (otp == null || !otp.code.equals(s(p, "otp")) || System.currentTimeMillis() - otp.time >= OTP_LIFE_MS)
					return result("0", "Invalid OTP.");
				otp.verified = true;
				return result("1", "OTP verified.");

			case "/forgot_pwd_otp.aspx":
			case "/pay_mobileverify.aspx":
				if (user == null)
					return result("0", "This mobile number is not registered.");
				out = sendOtp(un, path.startsWith("/forgot") ? "forgot" : "pay");
				out.put("name", (user.profile.getOrDefault("Name", "") + " " + user.profile.getOrDefault("Surname", "")).trim());
				out.put("email", user.profile.getOrDefault("email_address", ""));
				return out;

			case "/forgot_newpwd.aspx":
				if (user == null || !verified || !"forgot".equals(otp.purpose))
					return result("0", "Please verify your mobile number with the OTP first.");
				if (s(p, "pwd").isEmpty())
					return result("0", "Please enter a password.");
				user.password = s(p, "pwd");
				otps.remove(un);
				return result("1", "Your password is set. Please log in with your new password.");

			case "/userprofile_masterdata.aspx":
				out = result("1", "");
				out.putAll(masterData);
				return out;

			case "/plan_package_userspecific.aspx":
				if (user == null)
					return result("0", "This mobile number is not registered.");
				out = result("1", "");
				out.put("plan_list", plans);
				return out;

			case "/Pay_orderdtl_insert.aspx":
				if (user == null || !verified)
					return result("0", "Please verify your mobile number with the OTP first.");
				Map<String, String> plan = find(plans, "id", s(p, "package_id"));
				if (plan == null)
					return result("0", "Unknown package.");
				Map<String, String> order = new LinkedHashMap<>();
				order.put("payment_id", String.valueOf(nextId++));
				order.put("rpay_orderid", "order_" + token().substring(0, 14));
				order.put("mobile", un);
				order.put("package_id", plan.get("id"));
				order.put("amount", plan.get("package_amount"));
				order.put("payment_status", "pending");
				orders.put(order.get("payment_id"), order);
				out = result("1", "Order created.");
				out.put("rpay_orderid", order.get("rpay_orderid"));
				out.put("payment_id", order.get("payment_id"));
				out.put("amount", order.get("amount"));
				return out;

			case "/Pay_orderdtl_update.aspx":
				order = orders.get(s(p, "payment_id"));
				if (user == null || order == null || !un.equals(order.get("mobile")) || !order.get("rpay_orderid").equals(s(p, "razorpay_order_id")))
					return result("0", "Order not found.");
				// As with a Razorpay order, a cancelled or failed attempt leaves the order open for another attempt; only a payment closes it.
				if ("success".equals(order.get("payment_status")))
					return result("0", "This order is already paid.");
				String status = s(p, "payment_status");
				if (!List.of("success", "cancel", "fail").contains(status))
					return result("0", "Unknown payment status.");
				for (String key : List.of("payment_status", "razorpay_payment_id", "razorpay_signature", "fail_code", "fail_reason", "holder_contact", "holder_email"))
					order.put(key, s(p, key));
				if (!"success".equals(status))
					out = result("1", "cancel".equals(status) ? "Payment cancelled." : "Payment failed: " + s(p, "fail_reason"));
				else
				{
					order.put("payment_date", LocalDate.now().format(DATE));
					user.status = "1";
					user.paidOrder = order;
					user.logins = 0;
					out = result("1", "Payment successful. Please log in" + (user.password == null ? " after setting your password with Forgot password." : "."));
				}
				// The app keeps this answer as its order detail, so it names the order it updated.
				out.put("rpay_orderid", order.get("rpay_orderid"));
				out.put("payment_id", order.get("payment_id"));
				return out;

			case "/signup.aspx":
				boolean insert = !"U".equalsIgnoreCase(s(p, "insert_update"));
				if (insert)
				{
					if (user != null)
						return result("0", "This mobile number is already registered.");
					if (!verified || !"signup".equals(otp.purpose) || !otp.code.equals(s(p, "otp")))
						return result("0", "Please verify your mobile number with the OTP first.");
					me = new User();
					me.mobile = un;
					me.id = String.valueOf(nextId++);
					users.put(un, me);
				}
				else if (me == null)
					return result("2", "Session expired. Please log in again.");
				else if (!me.password.equals(s(p, "Password")))
					return result("0", "Incorrect password.");
				for (Map.Entry<String, Object> entry : p.entrySet())
					if (!NOT_PROFILE.contains(entry.getKey()))
						me.profile.put(entry.getKey(), text(entry.getValue()));
				out = result("1", insert ? "Registration successful. Please complete the payment, then set your password with Forgot password to log in."
						: "Profile saved successfully.");
				out.put("status", me.status);
				return out;

			case "/User_ImageUpload.aspx":
				if ("U".equalsIgnoreCase(s(p, "insert_update")) ? me == null : !verified)
					return "U".equalsIgnoreCase(s(p, "insert_update")) ? result("2", "Session expired. Please log in again.")
							: result("0", "Please verify your mobile number with the OTP first.");
				String folder = Map.of("p", "profile/", "pt", "profile/thumb/", "k", "kyc/", "AP", "address/").get(s(p, "kyc_profile"));
				if (folder == null)
					return result("0", "Unknown image kind.");
				return store(p, folder, "pt".equals(s(p, "kyc_profile")) ? item(p, "fname") : "");
		}

		if (me == null)
			return NEEDS_SESSION.contains(path) ? result("2", "Session expired. Please log in again.") : null;
		switch (path)
		{
			case "/ImageUpload_Profile.aspx":
				String key = Map.of("2", "photo_url_1", "3", "photo_url_2").get(s(p, "image_no"));
				if (key == null)
					return result("0", "Unknown image number.");
				out = store(p, "profile/", "");
				if ("1".equals(out.get("resp")))
					me.profile.put(key, out.get("filename") + ".jpg");
				return out;

			case "/userprofile_select.aspx":
				List<Map<String, String>> list = new ArrayList<>();
				if ("Y".equalsIgnoreCase(s(p, "flag_self")))
					list.add(profileItem(me, me));
				else
					for (User other : users.values())
						if (other != me && "1".equals(other.status) && matches(other, me, p))
							list.add(profileItem(other, me));
				int size = s(p, "lotsize").isEmpty() ? 10 : Integer.parseInt(s(p, "lotsize"));
				int from = Math.min(list.size(), (s(p, "lot").isEmpty() ? 0 : Integer.parseInt(s(p, "lot"))) * size);
				list = list.subList(from, Math.min(list.size(), from + size));
				out = result("1", list.isEmpty() ? "no more data." : "");
				out.put("userprofile_list", list);
				return out;

			case "/fav_insert.aspx":
				if (!users.containsKey(s(p, "fav_mobileno")) || un.equals(s(p, "fav_mobileno")))
					return result("0", "Profile not found.");
				me.favourites.add(s(p, "fav_mobileno"));
				return result("1", "Added to favourites.");

			case "/fav_delete.aspx":
				me.favourites.remove(s(p, "fav_mobileno"));
				return result("1", "Removed from favourites.");

			case "/Payment_Details.aspx":
				if (me.paidOrder == null)
					return result("0", "No payment found for this account.");
				Map<String, String> plan = find(plans, "id", me.paidOrder.get("package_id"));
				out = result("1", "");
				out.put("package_title", plan.get("package_title"));
				out.put("package_Description", plan.get("package_Description"));
				out.put("check_no", "");
				out.put("payment_type", "Online");
				out.put("payment_date", me.paidOrder.get("payment_date"));
				out.put("amount", me.paidOrder.get("amount"));
				int quota = Integer.parseInt(plan.get("package_Day"));
				out.put("user_login_count", String.valueOf(quota));
				out.put("user_remaining_login_count", String.valueOf(Math.max(0, quota - me.logins)));
				int term = Integer.parseInt(plan.get("package_year").replaceAll("\\D", ""));
				LocalDate paid = LocalDate.parse(me.paidOrder.get("payment_date"), DATE);
				out.put("user_package_exp", (plan.get("package_year").toLowerCase().contains("month") ? paid.plusMonths(term) : paid.plusYears(term)).format(DATE));
				return out;

			case "/set_newpwd.aspx":
				if (!me.password.equals(s(p, "pwd")) || s(p, "new_pwd").isEmpty())
					return result("0", "Current password is incorrect.");
				me.password = s(p, "new_pwd");
				return result("1", "Password updated.");

			case "/signup_deleteaccount.aspx":
				if (!me.password.equals(s(p, "password")))
					return result("0", "Incorrect password.");
				users.remove(un);
				otps.remove(un);
				sessions.values().removeIf(un::equals);
				for (User other : users.values())
					other.favourites.remove(un);
				return result("1", "Your account has been removed.");
		}
		return null;
	}

	private static final Set<String> NEEDS_SESSION = Set.of("/ImageUpload_Profile.aspx", "/userprofile_select.aspx", "/fav_insert.aspx",
			"/fav_delete.aspx", "/Payment_Details.aspx", "/set_newpwd.aspx", "/signup_deleteaccount.aspx");

	private Map<String, Object> sendOtp(String mobile, String purpose)
	{
		Otp otp = new Otp();
		otp.code = String.format("%04d", random.nextInt(10000));
		otp.purpose = purpose;
		otps.put(mobile, otp);
		outbox.computeIfAbsent(mobile, k -> new ArrayList<>()).add("Your OTP is " + otp.code);
		return result("1", "OTP sent to " + mobile + ".");
	}

	/** Saves the image in image_list[0].img_64 (base64 JPEG) under folder + name + ".jpg". */
	private Map<String, Object> store(Map<String, Object> p, String folder, String name)
	{
		byte[] image;
		try
		{
			String base64 = item(p, "img_64");
			image = Base64.getMimeDecoder().decode(base64.substring(base64.startsWith("data:") ? base64.indexOf(',') + 1 : 0));
		}
		catch (IllegalArgumentException e)
		{
			image = new byte[0];
		}
		if (image.length == 0)
			return result("0", "No valid image received.");
		name = name.isEmpty() ? token().substring(0, 16) : name;
		files.put(folder + name + ".jpg", image);
		Map<String, Object> out = result("1", "Image uploaded.");
		out.put("filename", name);
		return out;
	}

	private boolean matches(User other, User me, Map<String, Object> p)
	{
		Map<String, String> pr = other.profile;
		int age = pr.getOrDefault("Years", "").matches("\\d+") ? Integer.parseInt(pr.get("Years")) : -1;
		List<?> education = parse(pr.get("Education"), List.class);
		Map<?, ?> personal = parse(pr.get("personal"), Map.class);
		return (!"Y".equalsIgnoreCase(s(p, "fav_flag")) || me.favourites.contains(other.mobile))
				&& (s(p, "gender").isEmpty() || s(p, "gender").equalsIgnoreCase(pr.get("Gender")))
				&& (s(p, "first_name").isEmpty() || pr.getOrDefault("Name", "").toLowerCase().contains(s(p, "first_name").toLowerCase()))
				&& (s(p, "age_From").isEmpty() || age >= Integer.parseInt(s(p, "age_From")))
				&& (s(p, "age_to").isEmpty() || age >= 0 && age <= Integer.parseInt(s(p, "age_to")))
				&& in(p, "m_status", "status_flag", pr.get("Marriage_status"))
				&& in(p, "job_business_list", "option_Value", pr.get("Jobtitle"))
				&& in(p, "current_city", "city", pr.getOrDefault("current_residence", "").toLowerCase())
				&& in(p, "paragnu_list", "id", personal == null ? null : String.valueOf(personal.get("Paragnu")))
				&& (values(p, "education_list", "option_value").isEmpty() || education != null && education.stream().anyMatch(e -> values(p, "education_list", "option_value").contains(String.valueOf(e))));
	}

	/** A filter list absent or empty, or holding this value (cities compare in lower case). */
	private static boolean in(Map<String, Object> p, String list, String key, String value)
	{
		List<String> wanted = values(p, list, key);
		wanted.replaceAll(v -> "city".equals(key) ? v.toLowerCase() : v);
		return wanted.isEmpty() || wanted.contains(value);
	}

	private static List<String> values(Map<String, Object> p, String list, String key)
	{
		List<String> values = new ArrayList<>();
		if (p.get(list) instanceof List)
			for (Object item : (List<?>) p.get(list))
				if (item instanceof Map)
					values.add(text(((Map<?, ?>) item).get(key)));
		return values;
	}

	/** One userprofile_list item: the stored fields plus profile_id, mobile, fav_flag and names for ids. */
	private Map<String, String> profileItem(User owner, User viewer)
	{
		Map<String, String> item = new LinkedHashMap<>(owner.profile);
		if (owner != viewer)
		{
			item.remove("kyc_photo_url");
			item.remove("address_proof_photo_url");
		}
		item.put("profile_id", owner.id);
		item.put("mobile", owner.mobile);
		item.put("fav_flag", viewer.favourites.contains(owner.mobile) ? "Y" : "");
		item.put("cl_id", owner.profile.getOrDefault("reference_place", ""));
		Map<String, String> caste = find(masterData.get("caste_list"), "cast_id", owner.profile.get("cast_id"));
		if (caste != null)
			item.put("Cast", caste.get("option_Value"));
		Map<?, ?> personal = parse(owner.profile.get("personal"), Map.class);
		Map<String, String> paragnu = personal == null ? null : find(masterData.get("paragnu_list"), "id", String.valueOf(personal.get("Paragnu")));
		item.put("paragnu_desc", paragnu == null ? "" : paragnu.get("post_title"));
		List<String> subcastes = new ArrayList<>();
		for (String id : owner.profile.getOrDefault("your_choice_cast", "").split(","))
			if (find(masterData.get("caste_list"), "cast_id", id.trim()) != null)
				subcastes.add(find(masterData.get("caste_list"), "cast_id", id.trim()).get("option_Value"));
		item.put("your_choice_cast_desc", String.join(", ", subcastes));
		return item;
	}

	private void seedProfiles()
	{
		String[][] names = {{"Ravi", "Amit", "Kiran", "Nirav", "Jay", "Mehul", "Harsh", "Parth", "Rahul", "Vivek", "Sagar"},
				{"Priya", "Neha", "Komal", "Riya", "Pooja", "Hetal", "Nisha", "Dhara", "Krupa", "Mansi", "Jinal"}};
		String[] cities = {"Ahmedabad", "Surat", "Vadodara", "Anand"}, surnames = {"Patel", "Joshi", "Shah"}, paragnu = {"7", "9", "10"};
		for (int g = 0; g < 2; g++)
			for (int i = 0; i < names[g].length; i++)
			{
				User user = new User();
				user.mobile = (g == 0 ? "90000000" : "91000000") + String.format("%02d", i + 1);
				user.id = String.valueOf(nextId++);
				user.status = "1";
				int age = 22 + i, caste = i % 3;
				String city = cities[i % 4], name = names[g][i];
				String[] values = {"Gender", g == 0 ? "male" : "female", "Prefix", g == 0 ? "Mr." : "Ms.", "Name", name,
						"Surname", surnames[caste], "Dob", LocalDate.now().minusYears(age).minusDays(40).format(DATE), "Years", String.valueOf(age),
						"Marriage_status", i % 4 == 3 ? "divorce" : "unmarried", "Cast", String.valueOf(caste + 1), "cast_id", String.valueOf(caste + 1),
						"Height", "5." + ((g == 0 ? 6 : 1) + i % 4), "Weight", String.valueOf((g == 0 ? 62 : 48) + i), "Bloodgroup", new String[] {"A+", "B+", "O+", "AB+"}[i % 4],
						"Extra_information", "", "Education", GSON.toJson(List.of(new String[] {"B.E.", "MBA", "B.Com", "M.Sc."}[i % 4])),
						"your_choice", "0", "phyhandi_flag", "No", "current_stay_country", "India", "current_stay_state", "Gujarat",
						"Jobtitle", new String[] {"Engineer", "Doctor", "Teacher"}[i % 3], "Post", new String[] {"Manager", "Officer", "Owner"}[i % 3],
						"career", json("Job-place", city, "Type-of-business", "-", "Companyname", "Acme Ltd", "Name-of-Business", "", "Income", String.valueOf(300000 + 50000 * i),
								"Type-of-business-father", "Service", "Name-of-Business-mother", "Housewife"),
						"personal", json("Fathername", "Mahesh " + surnames[caste], "Fatherjob", "Service", "Mothername", "Geeta " + surnames[caste], "Job", "Housewife",
								"Members", "4", "Married-Brother", "0", "Married-Sister", "0", "Unmarried-brother", "1", "Unmarried-Sister", "0",
								"Additional-Information", "", "Native", city, "Paragnu", paragnu[caste], "Native_District", "Anand", "Native_Taluka", "Petlad",
								"Current-Address", "12 Lake View Society, Station Road, " + city, "District", "Anand", "Taluka", "Petlad",
								"Mousad-Name", "Desai", "Mousad-Fathers", "Ramesh Desai", "Mousad-Mothers", "Sita Desai", "Eligibility_choice", "Graduate",
								"Eligibility_selection_area", "Gujarat", "Eligibility", "Non-smoker", "Eligibility_education", "Degree", "Eligibility_job_business", "Service"),
						"Fathername", "Mahesh " + surnames[caste], "Mothername", "Geeta " + surnames[caste], "current_residence", city,
						"family", json("EldersName", "Mahesh " + surnames[caste], "Eldersnumber", user.mobile, "ElderRelation", "Father",
								"EldersName1", "Suresh " + surnames[caste], "Eldersnumber1", "98250000" + user.mobile.substring(8), "ElderRelation1", "Uncle",
								"PostinfoName", "Nilesh " + surnames[caste], "Postinfonumber", "98790000" + user.mobile.substring(8), "Postinforelation", "Brother"),
						"email_address", name.toLowerCase() + "@mail.example", "reference", "Friend", "reference_place", "", "conv_id", "", "Photo_url", ""};
				for (int k = 0; k < values.length; k += 2)
					user.profile.put(values[k], values[k + 1]);
				users.put(user.mobile, user);
			}
	}

	private static String json(String... keysAndValues)
	{
		Map<String, String> map = new LinkedHashMap<>();
		for (int k = 0; k < keysAndValues.length; k += 2)
			map.put(keysAndValues[k], keysAndValues[k + 1]);
		return GSON.toJson(map);
	}

	/** Rows from "|"-separated values under "|"-separated keys. */
	private static List<Map<String, String>> rows(String keys, String... rows)
	{
		List<Map<String, String>> list = new ArrayList<>();
		for (String row : rows)
		{
			Map<String, String> map = new LinkedHashMap<>();
			String[] values = row.split("\\|");
			String[] names = keys.split("\\|");
			for (int k = 0; k < names.length; k++)
				map.put(names[k], values[k]);
			list.add(map);
		}
		return list;
	}

	private static Map<String, String> find(List<Map<String, String>> list, String key, String value)
	{
		for (Map<String, String> row : list)
			if (row.get(key).equals(value))
				return row;
		return null;
	}

	private static <T> T parse(String json, Class<T> type)
	{
		try
		{
			return json == null ? null : GSON.fromJson(json, type);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	private static Map<String, Object> result(String resp, String msg)
	{
		Map<String, Object> out = new LinkedHashMap<>();
		out.put("resp", resp);
		out.put("msg", msg);
		return out;
	}

	private String token()
	{
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes)
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	/** A scalar as text (whole numbers without ".0"); lists and objects as JSON. */
	private static String text(Object value)
	{
		if (value == null)
			return "";
		if (value instanceof Double && (Double) value == Math.rint((Double) value))
			return String.valueOf(((Double) value).longValue());
		return value instanceof String || value instanceof Number || value instanceof Boolean ? value.toString() : GSON.toJson(value);
	}

	private static String s(Map<String, Object> p, String key)
	{
		return text(p.get(key));
	}

	/** A key of the first entry of image_list. */
	private static String item(Map<String, Object> p, String key)
	{
		List<String> values = values(p, "image_list", key);
		return values.isEmpty() ? "" : values.get(0);
	}

	/** The JSON object body. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> params(HttpExchange exchange) throws IOException
	{
		Map<String, Object> p = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
		return p == null ? new HashMap<>() : p;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException
	{
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
