/*
 * Binds the drivers of one order into cards showing score, name, plate, car, estimated arrival and
 * avatar, with buttons for chat, gallery, gratuity, calling and, in auction orders, accepting the
 * driver's offered price. The order given to the constructor supplies both the driver list and the
 * status and payment fields that decide which buttons show or are blocked, and these are read
 * again on every bind. Only the four-argument constructor registers an AcceptSuggestion listener,
 * and the offer section appears only when it is present. Accepting goes through a confirm dialog,
 * then acceptSuggestion posts to the server, and the listener is called once the user dismisses
 * the success popup.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Activity.ActivityChat;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjDriver;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.FragPayGratuity;
import ir.quarivik.rahinopassenger.fragment.FrgDialogShowGallery;

import java.util.HashMap;
import java.util.List;

public class AdapterRvDriver2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final String TAG = "AdapterRvDriver2";
	
	/**
	 * Taken from order.getDrivers() at construction; list positions are the adapter positions used
	 * by every click handler.
	 */
	private List<ObjDriver> data;
	private GetPeekHeight listener;
	private AcceptSuggestion acceptSuggestion;
	private Context context;
	/**
	 * False for the two-argument constructor and true for the four-argument one; when false and
	 * there are two or more drivers, each card is narrowed in onBindViewHolder.
	 */
	private boolean mapMode;
	private ObjectOrder currentOrder;
	
	public interface GetPeekHeight
	{
		void onGetPeekHeight(int height);
	}
	/**
	 * Called only after the accept request reports success and the user dismisses the success
	 * popup.
	 */
	public interface AcceptSuggestion
	{
		void onSuccessAcceptSuggest();
	}
	
	/**
	 * No listeners are set here, so acceptSuggestion stays null and the offer section stays hidden
	 * even for auction orders.
	 */
	public AdapterRvDriver2(Context context, ObjectOrder order)
	{
		this.context = context;
		data = order.getDrivers();
		currentOrder = order;
		mapMode = false;
	}
	
	public AdapterRvDriver2(Context context, ObjectOrder order, GetPeekHeight listener, AcceptSuggestion acceptSuggestion)
	{
		this.context = context;
		data = order.getDrivers();
		currentOrder = order;
		this.listener = listener;
		mapMode = true;
		this.acceptSuggestion = acceptSuggestion;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_rv_driver, parent, false);
		return new AdapterRvDriver2.ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		AdapterRvDriver2.ViewHolder viewHolder = (AdapterRvDriver2.ViewHolder) holder;
		
		// The gratuity and accept handlers use this item captured at bind time, while chat,
		// gallery and call look the driver up again by getAdapterPosition when clicked.
		ObjDriver item = data.get(position);
		double score = item.getScore();
		viewHolder.tvScore.setText(Helper.removeExtraZeroDouble(score));
		viewHolder.tvDriverName.setText(item.getName());
		String plate = item.getPlate();
		String plateColor = item.getPlateColor();
		Helper.setPlate(plate, plateColor, viewHolder.plateLeftLayout, viewHolder.plateRightLayout, viewHolder.tvLicensePlateLeft, viewHolder.tvLicensePlateRight);
		viewHolder.tvDriverCarName.setText(item.getCarName());
		// An estimated time of 0 hides the line; the GONE branch is needed because recycled
		// holders may still show a previous driver's time.
		if (item.getEstimated_time() != 0)
		{
			viewHolder.tv_estimated_time.setVisibility(View.VISIBLE);
			viewHolder.tv_estimated_time.setText("مدت زمان تقریبی رسیدن راننده: " + item.getEstimated_time() + " دقیقه");
		}
		else
			viewHolder.tv_estimated_time.setVisibility(View.GONE);
		Picasso.get()
			.load(context.getString(R.string.url_driver_images) + item.getAvatar())
			.error(R.drawable.img_placeholder)
			.placeholder(R.drawable.img_placeholder)
			.into(viewHolder.ivDriver);
		viewHolder.btnChat.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Chat is blocked when the pay type code is 0 and calling before payment is not
				// allowed; a warning popup is shown instead and its button only dismisses
				// Helper.dialog.
				if (currentOrder.getPayTypeCode() == 0 && !currentOrder.isCallBeforePay())
				{
					Helper.popUpWarning(context, "هشدار", "مسافر محترم\n" +
						"برای ارتباط با سفیر ابتدا باید پیش پرداخت را واریز نموده و یا اقدام به تسویه حساب کامل نمائید.", "باشه", 23,
						new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								Helper.dialog.dismiss();
							}
						});
					return;
				}
				Intent intent = new Intent(context, ActivityChat.class);
				// The position is read at click time so the driver id matches the row the holder
				// shows now, not the one it was bound to.
				intent.putExtra("driver", data.get(viewHolder.getAdapterPosition()).getId());
				intent.putExtra("order", currentOrder.getId());
				context.startActivity(intent);
			}
		});
		viewHolder.btnGallery.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// An empty gallery only shows a short toast; otherwise the gallery dialog opens,
				// which needs the context to be an AppCompatActivity for the cast to succeed.
				if (data.get(viewHolder.getAdapterPosition()).getGallery().isEmpty())
					Helper.ToastShort(v.getContext(), "");
				else
					Helper.showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(),
					                          FrgDialogShowGallery.getInstance(data.get(viewHolder.getAdapterPosition()).getGallery()));
			}
		});
		// Gratuity is offered for status 1, 2 or anything above 8; for example, status 9 shows it,
		// while statuses 3 through 8, and 0, hide it.
		if (currentOrder.getStatus() == 1 || currentOrder.getStatus() == 2 || currentOrder.getStatus() > 8)
			viewHolder.btn_pay_gratuity.setVisibility(View.VISIBLE);
		else
			viewHolder.btn_pay_gratuity.setVisibility(View.GONE);
		viewHolder.btn_pay_gratuity.setOnClickListener(v ->
		{
			// The dialog receives the driver id and name and the order id, and is shown through
			// the hosting AppCompatActivity's fragment manager.
			FragPayGratuity dialog = new FragPayGratuity(item.getId(), item.getName(), currentOrder.getId());
			dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "GratuityDialog");
		});
		viewHolder.btnCallDriver.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Log.e("CALL_DEBUG", "currentOrder.isCallBeforePay(): " + currentOrder.isCallBeforePay());
				// This is the same payment gate as chat, but it shows a timed warning of 4000
				// instead of a popup.
				if (currentOrder.getPayTypeCode() == 0 && !currentOrder.isCallBeforePay())
				{
					Helper.notifyUserWarning("لطفا ابتدا هزینه سفر را پرداخت یا پیش پرداخت کنید", context, 4000);
					return;
				}
				Helper.dial(data.get(viewHolder.getAdapterPosition()).getMobile(), context);
			}
		});
		Helper.logError("===========>", currentOrder.getAuction());
		// The auction flag is compared as the string "1", so getAuction() must not return null
		// here.
		if (currentOrder.getAuction().equals("1") && acceptSuggestion != null)
		{
			viewHolder.suggestions_price.setVisibility(View.VISIBLE);
			// The offer is parsed with Integer.parseInt, so getDriver_annunciaition() must be
			// integer text, such as "150000", before it is formatted with addCommaToPriceInt.
			viewHolder.txt_suggestion_price.setText("پیشنهاد : " + Helper.addCommaToPriceInt(Integer.parseInt(item.getDriver_annunciaition())) + " تومان ");
			
			// matches("1") requires the whole enable string to be exactly "1"; otherwise the
			// accept button hides and the passenger status text shows instead.
			if (item.getEnable().matches("1"))
			{
				viewHolder.btn_accept_suggestion.setVisibility(View.VISIBLE);
				viewHolder.tv_annuciation_status_text.setVisibility(View.GONE);
				viewHolder.btn_accept_suggestion.setOnClickListener(v ->
				{
					String text = "آیا از قبول پیشنهاد " + item.getName() + " با مبلغ پیشنهادی  " + Helper.addCommaToPriceInt(Integer.parseInt(item.getDriver_annunciaition())) + " تومان " + "مطمین هستید ؟";
					Helper.dialogAsk(context, text, "بله", "خیر", new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// The confirm dialog is dismissed before the request starts, so the
							// progress popup from acceptSuggestion is the only one showing.
							Helper.dialogAsk.dismiss();
							acceptSuggestion(currentOrder.getId(), item.getId());
						}
					});
					
				});
			}
			else
			{
				viewHolder.btn_accept_suggestion.setVisibility(View.GONE);
				viewHolder.tv_annuciation_status_text.setVisibility(View.VISIBLE);
				viewHolder.tv_annuciation_status_text.setText(item.getPassenger_status_text());
			}
		}
		else
		{
			viewHolder.suggestions_price.setVisibility(View.GONE);
		}
		
		// The card width becomes three quarters of Helper.width; for example, 1080 gives (1080 *
		// 3) / 4 = 810.
		if (data.size() > 1 && !mapMode)
			viewHolder.itemView.getLayoutParams().width = (Helper.width(context) * 3) / 4;
		
		// Status 2 hides chat and call after the listeners are already set; the gratuity button
		// stays visible, since status 2 passed the check above.
		if (currentOrder.getStatus() == 2)
		{
			viewHolder.btnChat.setVisibility(View.GONE);
			viewHolder.btnCallDriver.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getItemCount()
	{
		return data.size();
	}
	
	/**
	 * The base URL is url_main when the chosen user activity is exactly "mass", otherwise
	 * url_main_taxi, with the accept path appended. The parameters are the stored mobile/password
	 * entries plus the order and driver ids.
	 */
	private void acceptSuggestion(int orderID, int driverId)
	{
		WebService webService = new WebService(context);
		String url = (Database.getUserActivityChoosen(context).matches("mass") ? context.getString(R.string.url_main)
		                                                                       : context
			                                                                       .getString(R.string.url_main_taxi)) +
		             "orders/accept_driver_price_annunciation";
		
		// The HashMap copy constructor lets the two puts below add to a new map rather than to the
		// map returned by mobilePassword.
		HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
		params.put("order", String.valueOf(orderID));
		params.put("driver", String.valueOf(driverId));
		
		Helper.popUpProgress(context);
		webService.Request(url, params, new WebService.SuccessResponse()
		{
			@Override
			public void onSuccessResponse(boolean success, Object response)
			{
				// The progress popup is dismissed before the success flag is checked, so it closes
				// on both outcomes.
				Helper.progress.dismiss();
				if (success)
				{
					Helper.popUpWarning(context, "قبول درخواست", "پیشنهاد با موفقیت قبول شد", "ادامه", 25, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							Helper.dialog.dismiss();
							if (acceptSuggestion != null)
							{
								acceptSuggestion.onSuccessAcceptSuggest();
							}
						}
					});
				}
				else
				{
					// On failure, only a retry popup is shown; the listener is not called.
					Helper.popUpWarning(context, "قبول درخواست", "لطفا دوباره امتحان کنید", "باشه", 24, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							Helper.dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	/**
	 * Looks up every child view once per inflated card so binds only set values and listeners.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private TextView tvScore;
		private TextView tvDriverName, tvDriverCarName;
		private RelativeLayout plateLeftLayout, plateRightLayout;
		private TextView tvLicensePlateLeft, tvLicensePlateRight;
		private TextView tvDriverScore;
		private ImageView ivDriver;
		private Button btnCallDriver, btnGallery, btnChat, btn_pay_gratuity;
		private CardView cardView;
		private TextView tv_estimated_time;
		private Button btn_accept_suggestion;
		private LinearLayout suggestions_price;
		private TextView txt_suggestion_price;
		private TextView tv_annuciation_status_text;
		
		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			suggestions_price = itemView.findViewById(R.id.suggestions_price);
			btn_accept_suggestion = itemView.findViewById(R.id.btn_accept_suggestion);
			tv_annuciation_status_text = itemView.findViewById(R.id.tv_annuciation_status_text);
			txt_suggestion_price = itemView.findViewById(R.id.txt_suggestion_price);
			btnCallDriver = itemView.findViewById(R.id.btn_call_driver);
			btnGallery = itemView.findViewById(R.id.btn_gallery);
			btnChat = itemView.findViewById(R.id.btn_chat);
			btn_pay_gratuity=itemView.findViewById(R.id.btn_pay_gratuity);
			tvDriverCarName = itemView.findViewById(R.id.tv_driver_car);
			tvDriverName = itemView.findViewById(R.id.tv_driver_name);
			tvLicensePlateLeft = itemView.findViewById(R.id.tv_license_plate_left);
			tvLicensePlateRight = itemView.findViewById(R.id.tv_license_plate_right);
			tvScore = itemView.findViewById(R.id.tv_score);
			ivDriver = itemView.findViewById(R.id.driver_iv_pic);
			cardView = itemView.findViewById(R.id.cv_item_driver);
			plateLeftLayout = itemView.findViewById(R.id.license_plate_left);
			plateRightLayout = itemView.findViewById(R.id.license_plate_right);
			tv_estimated_time = itemView.findViewById(R.id.tv_estimated_time);
		}
	}
}
