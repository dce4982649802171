/*
 * Click listener that sends message code 1 with arg1 set to 2 to the owner's resultHandler; the
 * sibling listeners send arg1 values of 1 and 3, so a single case can tell the views apart.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PracticeIndexMoreTwoListener
  implements View.OnClickListener
{
  final PracticeIndexMore owner;

  PracticeIndexMoreTwoListener(PracticeIndexMore owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    Message message = this.owner.resultHandler.obtainMessage();
    message.what = 1;
    message.arg1 = 2;
    this.owner.resultHandler.sendMessage(message);
  }
}
