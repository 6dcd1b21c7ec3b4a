/*
 * SendRegData1 contract: an IUseCase typed on RegData1Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData1Params

interface SendRegData1UseCase : IUseCase<RegData1Params, Unit>
