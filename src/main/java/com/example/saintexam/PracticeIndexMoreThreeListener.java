/*
 * Click listener that sends message code 1 with arg1 set to 3 to the owner's resultHandler; the
 * sibling listeners send arg1 values of 1 and 2, so a single case can tell the views apart.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PracticeIndexMoreThreeListener
  implements View.OnClickListener
{
  final PracticeIndexMore owner;

  PracticeIndexMoreThreeListener(PracticeIndexMore owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    Message message = this.owner.resultHandler.obtainMessage();
    message.what = 1;
    message.arg1 = 3;
    this.owner.resultHandler.sendMessage(message);
  }
}
