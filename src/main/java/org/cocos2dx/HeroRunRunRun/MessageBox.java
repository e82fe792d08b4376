package org.cocos2dx.HeroRunRunRun;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Two-button alert dialog: both buttons go to onClick, which closes the dialog and calls the
 * optional listener. Set the listener before a button is pressed, or the press only closes the
 * dialog.
 */
public class MessageBox implements DialogInterface.OnClickListener {
	
	private IMessageBoxListener listener;
	
	private AlertDialog.Builder builder;
	
	public MessageBox(Context context, String title, String content, String btnName1, String btnName2)
	{
		builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(content);
		builder.setPositiveButton(btnName1, this);
		builder.setNegativeButton(btnName2, this);
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
		// BUTTON1 is the positive button (btnName1) and maps to accede; BUTTON2 is the negative
		// one and maps to cancel.
		if (which == AlertDialog.BUTTON1)
		{
			dialog.cancel();
			if (listener != null)
				listener.accede();
		}
		else if (which == AlertDialog.BUTTON2)
		{
			dialog.cancel();
			if (listener != null)
				listener.cancel();
		}
	}
	
	public void show()
	{
		// The dialog from create() is discarded; show() builds and shows its own.
		builder.create();
		builder.show();
	}
	
	public void setListener(IMessageBoxListener listener)
	{
		this.listener = listener;
	}
	
	public interface IMessageBoxListener
	{
		public void accede();
		public void cancel();
	}
}
