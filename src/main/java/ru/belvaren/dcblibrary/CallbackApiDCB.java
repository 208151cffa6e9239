package ru.belvaren.dcblibrary;

import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse;
import ru.belvaren.dcblibrary.api.request_data.BaseResponse;
import ru.belvaren.dcblibrary.api.request_data.InvoiceResponse;

/**
 * Receiver for payment flow results. Success, contract and PIN events each have their own method,
 * while failures arrive through error as a numeric code plus message, so implementations must
 * handle both.
 */
public interface CallbackApiDCB {

    /**
     * Статус pin в платеже
     */
    void pinStatus(Integer pin);

    /**
     * Результат успешного списания со счёта абонента
     * invoiceResponse - платежная информация используемая в платеже
     */
    void successPaymentResult(InvoiceResponse invoiceResponse, int contractInfoResponseAccess);

    /**
     * Информация по установленному контракту
     */
    void contractInfo(String phone, String contractId);

    /**
     * результат отмены контакта
     */
    void cancelContractResult(BaseResponse baseResponse);

    /**
     * результат выполнения авторизации (активации) контракта
     * authorizeCustomerContractResponse - информация по авторизации
     */
    void authorizationContractResult(AuthorizeCustomerContractResponse authorizeCustomerContractResponse);


    /**
     * Информация по полученной ошибке
     */
    void error(int code, String errorMessage);
}
