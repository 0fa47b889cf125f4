package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A text question: a Question that also has the question's text; its image is its picture.
 */
public class Question2 extends Question {
    private final String question;

    public Question2(int questionNumber, String question, int picture, String optionOne, String optionTwo,
                     String optionThree, String optionFour, String answer) {
        super(questionNumber, picture, optionOne, optionTwo, optionThree, optionFour, answer);
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public int getPicture() {
        return getImage();
    }
}
