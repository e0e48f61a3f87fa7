/*
 * Drives saving a profile as one chain of server calls, one step at a time: the full profile photo
 * and its thumbnail, then the KYC image, then the address-proof image, then the profile fields,
 * then up to two extra profile photos, and finally the completion or payment screen. Each step
 * reads its "changed" flag in the shared params map and, when the flag is absent, passes straight
 * to the next step. File names returned by the uploads, the saved local paths, the insert/update
 * mode and the returned User are kept in fields for later steps to read. A failure in any step
 * before the extra photos hides the progress bar, shows an error and ends the chain. Account
 * removal and password change are separate single calls that report through the same view.
 */
package com.torvinix.activity.BioData;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.base.BasePresenter;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.model.User;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BioDataPresenter<V extends BioDataContract.View> extends BasePresenter<V>
		implements BioDataContract.Presenter<V> {
	/**
	 * Compared with equalsIgnoreCase, so "y" also marks a change. Any other value or a missing key
	 * counts as unchanged.
	 */
	private final String IMG_CHANGE_YES = "Y";
	/**
	 * These values are used only inside this class, to choose image_no "2" or "3" and the next
	 * step after each extra photo.
	 */
	private final int PROFILE_IMG_1 = 102, PROFILE_IMG_2 = 103;

	/**
	 * uploadMetaData fills these before it strips the image keys from the map, so its failure
	 * callback can put them back. imgFilePath1 and imgFilePath2 also choose which extra photos are
	 * uploaded after the profile is saved.
	 */
	private String refProImg = null, refKycImg = null, refAddProofImg = null, imgFilePath1 = null, imgFilePath2 = null;
	/**
	 * Base names returned by the server, without extension. They are null until an upload
	 * succeeds, and nothing in this class clears them, so later saves on the same presenter still
	 * send them.
	 */
	private String profileImgFileName = null, kycImgFileName = null, addProofImgFileName = null;
	/**
	 * Set when the profile update succeeds and read by completeUpload to choose the final screen.
	 */
	private User resUserObj = null;
	/**
	 * Taken from the params map at the start of doUpdateProfile and read only when the chain ends.
	 */
	private String insertUpdate = "";

	@Override
	public void init() {
		this.getView().showProgressBar();

		// The result is not used here. Both outcomes only hide the progress bar.
		this.getProfileMetadata(new ApiHelper.OnApiCallback() {
			@Override
			public void onSuccess(Object result) {
				// The view can be detached while the request runs, so each callback returns early
				// instead of touching a null view.
				if(BioDataPresenter.this.getView() == null) {
					return;
				}
				BioDataPresenter.this.getView().hideProgressBar();
			}

			@Override
			public void onFaild(int errorCode, String message) {
				if(BioDataPresenter.this.getView() == null) {
					return;
				}
				BioDataPresenter.this.getView().hideProgressBar();
			}
		});
	}

	/**
	 * Ends the current chain: it only hides progress and reports, and nothing after it runs.
	 */
	private void handleFailWithAlert(int errorCode, String message) {
		if(this.getView() == null) {
			return;
		}
		this.getView().hideProgressBar();
		this.getView().showError(errorCode, message);
	}

	private void handleFailWithToast(int errorCode, String message) {
		if(this.getView() == null) {
			return;
		}
		this.getView().hideProgressBar();
		this.getView().showError(errorCode, message);
	}

	@Override
	public void doRemoveAccount(String remarks) {
		this.getView().showProgressBar();
		MatrimonialApp.getDataManager().doRemoveAccount(remarks, new ApiHelper.OnApiCallback<String>() {
			@Override
			public void onSuccess(String response) {
				if(BioDataPresenter.this.getView() == null) {
					return;
				}
				BioDataPresenter.this.getView().hideProgressBar();
				// Passes null because the call returns no User.
				BioDataPresenter.this.getView().updateProfileCompleted(null);
			}

			@Override
			public void onFaild(int errorCode, String message) {
				BioDataPresenter.this.handleFailWithAlert(errorCode, message);
			}
		});
	}

	@Override
	public void doUpdatePassword(String newPassword) {
		this.getView().showProgressBar();
		MatrimonialApp.getDataManager().doChangePassword(newPassword, new ApiHelper.OnApiCallback<String>() {
			@Override
			public void onSuccess(String response) {
				if(BioDataPresenter.this.getView() == null) {
					return;
				}

				BioDataPresenter.this.getView().hideProgressBar();
				BioDataPresenter.this.getView().updateProfileCompleted(null);
			}

			@Override
			public void onFaild(int errorCode, String message) {
				BioDataPresenter.this.handleFailWithAlert(errorCode, message);
			}
		});
	}

	private HashMap<String, Object> getImgUploadParam(final String imgBase64, final String kycProfile, final String insertUpdate) {
		// Sends an empty "fname", which asks for no particular file name.
		return this.getImgUploadParam("", imgBase64, kycProfile, insertUpdate);
	}

	/**
	 * Builds a map such as {kyc_profile: "p", insert_update: "U", image_list: [{img_64: <base64>,
	 * fname: ""}]}. The list always holds exactly one image.
	 */
	private HashMap<String, Object> getImgUploadParam(final String fname, final String imgBase64, final String kycProfile, final String insertUpdate) {
		HashMap<String, Object> imgUpdateParamsMap = new HashMap<>();
		HashMap<String, Object> imgListParamMap = new HashMap<>();
		imgListParamMap.put("img_64", imgBase64);
		imgListParamMap.put("fname", fname);

		List<HashMap<String, Object>> imgList = new ArrayList<>();
		imgList.add(imgListParamMap);
		imgUpdateParamsMap.put("kyc_profile", kycProfile);
		imgUpdateParamsMap.put("image_list", imgList);
		imgUpdateParamsMap.put("insert_update", insertUpdate);
		return imgUpdateParamsMap;
	}

	@Override
	public void doUpdateProfile(final HashMap<String, String> paramsMap) {
		try {
			// Saved for completeUpload at the end of the chain, because the map is changed along
			// the way.
			this.insertUpdate = paramsMap.get("insert_update");
			this.getView().showProgressBar();
			// With no profile photo change, both the full image and the thumbnail are skipped and
			// the chain starts at the KYC step.
			if(!IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Photo_url_changed"))) {
				this.uploadKYCPhoto(paramsMap);
			} else {
				final String path = paramsMap.get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY);
				Bitmap bm = AppUtils.getBitmapFromFilePath(path);
				String imgBase64 = AppUtils.getEncoded64ImageStringFromBitmap(bm);

				final String FULL_IMG = "p";
				HashMap<String, Object> imgUpdateParamsMap = getImgUploadParam(imgBase64, FULL_IMG, paramsMap.get("insert_update"));

				MatrimonialApp.getDataManager().doUpdatePhoto(imgUpdateParamsMap, new ApiHelper.OnApiCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject response) {
						if(BioDataPresenter.this.getView() == null) {
							return;
						}
						try {
							// If "filename" is missing, the exception is swallowed, the previous
							// value stays, and the chain still moves on.
							BioDataPresenter.this.profileImgFileName = response.getString("filename");
						} catch(Exception e) {
						}
						// The thumbnail must come after this step because it sends the file name
						// returned for the full image.
						BioDataPresenter.this.uploadProfileThumb(paramsMap);
					}

					@Override
					public void onFaild(int errorCode, String message) {
						handleFailWithAlert(errorCode, "Photo upload failed with error: " + message);
					}
				});
			}
		} catch(Exception e) {
			// Covers failures in reading or encoding the bitmap before any request is made.
			handleFailWithAlert(Constants.FAIL_CODE, e.getMessage());
		}
	}

	public void uploadProfileThumb(final HashMap<String, String> paramsMap) {
		try {
			// Checked again because the method is public. When reached from doUpdateProfile, the
			// flag is already "Y".
			if(!IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Photo_url_changed"))) {
				this.uploadKYCPhoto(paramsMap);
			} else {
				final String path = paramsMap.get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY);

				// Scale the profile image down to a 200x200 thumbnail
				Bitmap imageBitmap = AppUtils.getBitmapFromFilePath(path);
				// extractThumbnail scales the image to cover 200x200 and crops the centre. For
				// example, 800x600 is scaled by 1/3 to about 267x200, then cropped to 200x200.
				Bitmap thumbImage = ThumbnailUtils.extractThumbnail(imageBitmap, 200, 200);

				String imgBase64 = AppUtils.getEncoded64ImageStringFromBitmap(thumbImage);

				final String THUMB_IMG = "pt";
				// Reuses the full image's file name, so the server can pair the two.
				HashMap<String, Object> imgUpdateParamsMap = getImgUploadParam(this.profileImgFileName, imgBase64, THUMB_IMG, paramsMap.get("insert_update"));

				MatrimonialApp.getDataManager().doUpdatePhoto(imgUpdateParamsMap, new ApiHelper.OnApiCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject response) {
						// The response body is ignored. Success only moves on to the KYC step.
						BioDataPresenter.this.uploadKYCPhoto(paramsMap);
					}

					@Override
					public void onFaild(int errorCode, String message) {
						handleFailWithAlert(errorCode, "Thumb upload failed with error: " + message);
					}
				});
			}
		} catch(Exception e) {
			handleFailWithAlert(Constants.FAIL_CODE, e.getMessage());
		}
	}

	public void uploadKYCPhoto(final HashMap<String, String> paramsMap) {
		try {
			if(!IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Kyc_changed"))) {
				this.uploadAddProofPhoto(paramsMap);
			} else {
				// Shown again because this may be the first step that actually runs.
				this.getView().showProgressBar();
				final String path = paramsMap.get(ContactInfoActivity.KYC_LOCAL_IMG_PATH_KEY);

				Bitmap bm = AppUtils.getBitmapFromFilePath(path);
				String imgBase64 = AppUtils.getEncoded64ImageStringFromBitmap(bm);

				final String KYC_PROFILE = "k";
				HashMap<String, Object> imgUpdateParamsMap = getImgUploadParam(imgBase64, KYC_PROFILE, paramsMap.get("insert_update"));

				MatrimonialApp.getDataManager().doUpdatePhoto(imgUpdateParamsMap, new ApiHelper.OnApiCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject response) {
						if(BioDataPresenter.this.getView() == null) {
							return;
						}
						try {
							BioDataPresenter.this.kycImgFileName = response.getString("filename");
						} catch(Exception e) {
						}
						// Moves on even when no file name came back.
						BioDataPresenter.this.uploadAddProofPhoto(paramsMap);
					}

					@Override
					public void onFaild(int errorCode, String message) {
						BioDataPresenter.this.handleFailWithAlert(errorCode, message);
					}
				});
			}
		} catch(Exception e) {
			handleFailWithAlert(Constants.FAIL_CODE, e.getMessage());
		}
	}

	public void uploadAddProofPhoto(final HashMap<String, String> paramsMap) {
		try {
			if(!IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Add_Proof_changed"))) {
				this.uploadMetaData(paramsMap);
			} else {
				this.getView().showProgressBar();
				final String path = paramsMap.get(ContactInfoActivity.ADD_PROOF_LOCAL_IMG_PATH_KEY);

				Bitmap bm = AppUtils.getBitmapFromFilePath(path);
				String imgBase64 = AppUtils.getEncoded64ImageStringFromBitmap(bm);

				final String ADD_PROFILE = "AP";
				HashMap<String, Object> imgUpdateParamsMap = getImgUploadParam(imgBase64, ADD_PROFILE, paramsMap.get("insert_update"));

				MatrimonialApp.getDataManager().doUpdatePhoto(imgUpdateParamsMap, new ApiHelper.OnApiCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject response) {
						if(BioDataPresenter.this.getView() == null) {
							return;
						}
						try {
							BioDataPresenter.this.addProofImgFileName = response.getString("filename");
						} catch(Exception e) {
						}
						// The profile fields are sent only after every changed document image has
						// been uploaded.
						BioDataPresenter.this.uploadMetaData(paramsMap);
					}

					@Override
					public void onFaild(int errorCode, String message) {
						BioDataPresenter.this.handleFailWithAlert(errorCode, message);
					}
				});
			}
		} catch(Exception e) {
			handleFailWithAlert(Constants.FAIL_CODE, e.getMessage());
		}
	}

	public void uploadMetaData(final HashMap<String, String> paramsMap) {
		this.getView().showProgressBar();

		// Cleared so that paths from an earlier save are not restored into this map on failure.
		this.refProImg = null;
		this.refKycImg = null;
		this.refAddProofImg = null;
		this.imgFilePath1 = null;
		this.imgFilePath2 = null;

		// Paths are captured while their keys still exist, because they are removed just below.
		if(IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Photo_url_changed"))) {
			this.refProImg = paramsMap.get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY);
		}
		if(IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Kyc_changed"))) {
			this.refKycImg = paramsMap.get(ContactInfoActivity.KYC_LOCAL_IMG_PATH_KEY);
		}
		if(IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Photo_url_1_changed"))) {
			this.imgFilePath1 = paramsMap.get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_1_KEY);
		}
		if(IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Photo_url_2_changed"))) {
			this.imgFilePath2 = paramsMap.get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_2_KEY);
		}
		if(IMG_CHANGE_YES.equalsIgnoreCase(paramsMap.get("Add_Proof_changed"))) {
			this.refAddProofImg = paramsMap.get(ContactInfoActivity.ADD_PROOF_LOCAL_IMG_PATH_KEY);
		}

		// Change flags and local image paths are not sent with the profile data
		paramsMap.remove("Photo_url_changed");
		paramsMap.remove("Kyc_changed");
		paramsMap.remove("Photo_url_1_changed");
		paramsMap.remove("Photo_url_2_changed");
		paramsMap.remove("Add_Proof_changed");

		paramsMap.remove(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY);
		paramsMap.remove(ContactInfoActivity.PRO_LOCAL_IMG_PATH_1_KEY);
		paramsMap.remove(ContactInfoActivity.PRO_LOCAL_IMG_PATH_2_KEY);
		paramsMap.remove(ContactInfoActivity.KYC_LOCAL_IMG_PATH_KEY);
		paramsMap.remove(ContactInfoActivity.ADD_PROOF_LOCAL_IMG_PATH_KEY);

		if(this.profileImgFileName != null) {
			// The server returns a base name, so ".jpg" is appended. For example, "abc123" becomes
			// "abc123.jpg".
			paramsMap.put("Photo_url", this.profileImgFileName + ".jpg");
		}
		if(this.kycImgFileName != null) {
			paramsMap.put("kyc_photo_url", this.kycImgFileName + ".jpg");
		}
		if(this.addProofImgFileName != null) {
			paramsMap.put("address_proof_photo_url", this.addProofImgFileName + ".jpg");
		}
		MatrimonialApp.getDataManager().doUpdateProfile(paramsMap, new ApiHelper.OnApiCallback<User>() {
			@Override
			public void onSuccess(User user) {
				if(BioDataPresenter.this.getView() == null) {
					return;
				}
				BioDataPresenter.this.resUserObj = user;
				// Photo 1 goes first, and its callback moves on to photo 2. If only photo 2
				// changed, the upload starts there.
				if(imgFilePath1 != null) {
					doUpdateProfilePhoto(PROFILE_IMG_1, imgFilePath1);
				} else if(imgFilePath2 != null) {
					doUpdateProfilePhoto(PROFILE_IMG_2, imgFilePath2);
				} else {
					completeUpload();
				}
			}

			@Override
			public void onFaild(int errorCode, String message) {
				// Restore the removed entries so the update can be retried
				if(refProImg != null) {
					paramsMap.put(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY, refProImg);
					// Restoring the flags means a retry through doUpdateProfile will upload these
					// images again.
					paramsMap.put("Photo_url_changed", IMG_CHANGE_YES);
				}
				if(refKycImg != null) {
					paramsMap.put(ContactInfoActivity.KYC_LOCAL_IMG_PATH_KEY, refKycImg);
					paramsMap.put("Kyc_changed", IMG_CHANGE_YES);
				}
				if(imgFilePath1 != null) {
					paramsMap.put(ContactInfoActivity.PRO_LOCAL_IMG_PATH_1_KEY, imgFilePath1);
					paramsMap.put("Photo_url_1_changed", IMG_CHANGE_YES);
				}
				if(imgFilePath2 != null) {
					paramsMap.put(ContactInfoActivity.PRO_LOCAL_IMG_PATH_2_KEY, imgFilePath2);
					paramsMap.put("Photo_url_2_changed", IMG_CHANGE_YES);
				}
				if(refAddProofImg != null) {
					paramsMap.put(ContactInfoActivity.ADD_PROOF_LOCAL_IMG_PATH_KEY, refAddProofImg);
					paramsMap.put("Add_Proof_changed", IMG_CHANGE_YES);
				}
				BioDataPresenter.this.handleFailWithAlert(errorCode, message);
			}
		});
	}

	/**
	 * Builds its own payload with kyc_profile "P" and image_no, and no fname or insert_update. An
	 * imgType other than the two constants sends no image_no.
	 */
	public void doUpdateProfilePhoto(final int imgType, final String picturePath) {
		this.getView().showProgressBar();

		try {
			String imgStr = AppUtils.getEncoded64ImageStringFromBitmap(AppUtils.getBitmapFromFilePath(picturePath));

			HashMap<String, Object> imgUpdateParamsMap = new HashMap<>();
			imgUpdateParamsMap.put("kyc_profile", "P");
			if(imgType == PROFILE_IMG_1) {
				imgUpdateParamsMap.put("image_no", "2");
			} else if(imgType == PROFILE_IMG_2) {
				imgUpdateParamsMap.put("image_no", "3");
			}

			HashMap<String, Object> imgListParamMap = new HashMap<>();
			imgListParamMap.put("img_64", imgStr);

			List<HashMap<String, Object>> imgListArr = new ArrayList<>();
			imgListArr.add(imgListParamMap);

			imgUpdateParamsMap.put("image_list", imgListArr);

			MatrimonialApp.getDataManager().doUpdateProfilePhoto(imgUpdateParamsMap, new ApiHelper.OnApiCallback<JSONObject>() {
				@Override
				public void onSuccess(JSONObject response) {
					if(BioDataPresenter.this.getView() == null) {
						return;
					}
					// Success and failure both continue the chain. An extra photo that fails gives
					// only a toast and does not stop the save.
					handleResponseInner();
				}

				@Override
				public void onFaild(int errorCode, String message) {
					if(BioDataPresenter.this.getView() == null) {
						return;
					}
					BioDataPresenter.this.getView().showToast("Photo upload failed with error: " + message);
					handleResponseInner();
				}

				// After photo 1 it goes to photo 2 if one is set, or else finishes. After photo 2
				// it always finishes. Any other imgType does nothing, so the chain stops there.
				private void handleResponseInner() {
					if(imgType == PROFILE_IMG_1) {
						if(imgFilePath2 != null) {
							doUpdateProfilePhoto(PROFILE_IMG_2, imgFilePath2);
						} else {
							completeUpload();
						}
					} else if(imgType == PROFILE_IMG_2) {
						completeUpload();
					}
				}
			});

		} catch(FileNotFoundException e) {
			e.printStackTrace();

			// A missing file skips every remaining photo. If photo 1 is missing, photo 2 is not
			// tried and the flow goes straight to completion.
			this.completeUpload();
		}
	}

	private void completeUpload() {
		this.getView().hideProgressBar();
		// "U" goes straight to completion. For any other mode, payment status "1" also completes,
		// and anything else, such as "0", opens the payment screen.
		if(this.insertUpdate.equalsIgnoreCase("U")) {
			this.getView().updateProfileCompleted(resUserObj);
		} else {
			if(this.resUserObj.getPaymentStatus().equalsIgnoreCase("1")) {
				this.getView().updateProfileCompleted(resUserObj);
			} else {
				this.getView().showPaymentInfoScreen(resUserObj);
			}
		}
	}
}
