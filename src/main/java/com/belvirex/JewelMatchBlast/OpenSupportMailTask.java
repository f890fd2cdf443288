/*
 * Holds a support email's address, subject, body and title, all fixed at construction, and hands
 * them to the activity's sendFeedbackEmail when the task is run.
 */
package com.belvirex.JewelMatchBlast;

final class OpenSupportMailTask implements Runnable
{
	final String email;
	final String subject;
	final String body;
	final String messageTitle;

	OpenSupportMailTask(String email, String subject, String body, String messageTitle)
	{
		this.email = email;
		this.subject = subject;
		this.body = body;
		this.messageTitle = messageTitle;
	}

	@Override
	public void run()
	{
		// Runs on the UI thread; the arguments go to sendFeedbackEmail unchanged.
		JewelMatchBlast.getInstance().sendFeedbackEmail(email, subject, body, messageTitle);
	}
}
